/*
 * Bridges a Play services Task's listener pair to an RxJava MaybeEmitter by handing each outcome
 * to a static method of InAppMessageStreamManager.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.MaybeEmitter;

// Forwards task success and failure to the given emitter.
public final class q implements OnSuccessListener, OnFailureListener {

    /**
     * One emitter serves both callbacks, so this object is meant to be registered for success and
     * failure of the same task.
     */
    public final MaybeEmitter a;

    public q(MaybeEmitter maybeEmitter) {
        this.a = maybeEmitter;
    }

    @Override
    public void onFailure(Exception exc) {
        InAppMessageStreamManager.f(this.a, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        InAppMessageStreamManager.m(this.a, obj);
    }
}
