/*
 * Serves two roles. As an OnSuccessListener, it passes a captured client and message, plus the
 * task's String result, to MetricsLoggerClient. As a MaybeOnSubscribe, it hands a captured Task,
 * an Executor and the new emitter to InAppMessageStreamManager.D.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.model.InAppMessage;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.concurrent.Executor;

// Lambda holder; a selects which target method onSuccess() forwards to.
public final class u implements OnSuccessListener, MaybeOnSubscribe {

    public final int a;

    /**
     * In the listener role b is a MetricsLoggerClient, but in the subscribe role it is a Task; c
     * is likewise an InAppMessage or an Executor, so each instance suits only one role.
     */
    public final Object b;

    public final Object c;

    public u(Object target, Object argument, int i) {
        this.a = i;
        this.b = target;
        this.c = argument;
    }

    @Override
    public void onSuccess(Object obj) {
        // Selector 0 calls d and anything else calls c; subscribe() ignores a.
        switch (this.a) {
            case 0:
                MetricsLoggerClient.d((MetricsLoggerClient) this.b, (InAppMessage) this.c, (String) obj);
                return;
            default:
                MetricsLoggerClient.c((MetricsLoggerClient) this.b, (InAppMessage) this.c, (String) obj);
                return;
        }
    }

    @Override
    public void subscribe(MaybeEmitter maybeEmitter) {
        InAppMessageStreamManager.D((Task) this.b, (Executor) this.c, maybeEmitter);
    }
}
