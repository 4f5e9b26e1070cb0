/*
 * Defers one developer-listener notification as a Runnable that captures the listener wrapper, the
 * message and a per-event value. When run() executes, it downcasts the wrapper to the error or
 * click subtype chosen by a. It then passes all three to DeveloperListenerManager.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

// Lambda holder; a selects which listener notification run() performs.
public final class e implements Runnable {

    public final int a;

    public final DeveloperListenerManager.ExecutorAndListener c;

    public final InAppMessage b;

    /**
     * Holds the error reason in case 0 and the clicked Action otherwise; it is typed Object so
     * that one class serves both events.
     */
    public final Object d;

    /**
     * Field c is typed as the base ExecutorAndListener and is only downcast in run(), so the
     * supplied wrapper must be the subtype that matches i.
     */
    public e(DeveloperListenerManager.ExecutorAndListener executorAndListener, InAppMessage inAppMessage, Object obj, int i) {
        this.a = i;
        this.c = executorAndListener;
        this.b = inAppMessage;
        this.d = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                InAppMessage inAppMessage = this.b;
                DeveloperListenerManager.a((DeveloperListenerManager.ErrorsExecutorAndListener) this.c, inAppMessage, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.d);
                return;
            default:
                InAppMessage clickedMessage = this.b;
                DeveloperListenerManager.b((DeveloperListenerManager.ClicksExecutorAndListener) this.c, clickedMessage, (Action) this.d);
                return;
        }
    }
}
