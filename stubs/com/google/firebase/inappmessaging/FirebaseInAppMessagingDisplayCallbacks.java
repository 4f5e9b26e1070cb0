// Stand-in for Firebase In-App Messaging's display callbacks: only its dismiss type and error reason.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {

    enum InAppMessagingDismissType {
        /**
         * Only CLICK here; the SDK's dismiss type also has AUTO and SWIPE.
         */
        CLICK
    }

    enum InAppMessagingErrorReason {
        IMAGE_FETCH_ERROR
    }
}
