// Stand-in for Firebase In-App Messaging's experiment payload proto (only passed along).
package com.google.firebase.inappmessaging;

public final class ExperimentPayloadProto {

    public static final class ExperimentPayload {
    }
}
