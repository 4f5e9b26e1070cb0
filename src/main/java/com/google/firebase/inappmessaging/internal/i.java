package com.google.firebase.inappmessaging.internal;

import io.reactivex.functions.Action;

// Lambda holder; a selects which target method run() forwards to.
public final class i implements Action {

    /**
     * 0 and 1 go to display callbacks; every other value goes to the stream manager.
     */
    public final int a;

    public i(int i) {
        this.a = i;
    }

    @Override
    public final void run() {
        if (this.a == 0) {
            DisplayCallbacksImpl.a();
        } else if (this.a != 1) {
            InAppMessageStreamManager.k();
        } else {
            DisplayCallbacksImpl.k();
        }
    }
}
