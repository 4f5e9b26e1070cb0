// Stand-in for Firebase In-App Messaging's display callbacks: keeps what each callback reports.
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.Action;

public class DisplayCallbacksImpl {

    FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType;

    Action action;

    FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason errorReason;

    boolean impressed;

    static void a() {
    }

    static void b(Throwable error) {
    }

    static void c(Throwable error) {
    }

    static void d(DisplayCallbacksImpl callbacks, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType) {
        callbacks.dismissType = dismissType;
    }

    static Void e(TaskCompletionSource<Void> source) {
        source.setResult(null);
        return null;
    }

    static void f(DisplayCallbacksImpl callbacks, Action action) {
        callbacks.action = action;
    }

    static void g(DisplayCallbacksImpl callbacks) {
        callbacks.impressed = true;
    }

    static void i(DisplayCallbacksImpl callbacks) {
        callbacks.impressed = true;
    }

    static void j(DisplayCallbacksImpl callbacks, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason errorReason) {
        callbacks.errorReason = errorReason;
    }

    static void k() {
    }
}
