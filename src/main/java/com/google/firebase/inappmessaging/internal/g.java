/*
 * Captures a DisplayCallbacksImpl in an RxJava Action whose run() calls one of two of its static
 * methods.
 */
package com.google.firebase.inappmessaging.internal;

import io.reactivex.functions.Action;

// Lambda holder; a selects which target method run() forwards to.
public final class g implements Action {

    public final int a;

    public final DisplayCallbacksImpl b;

    public g(DisplayCallbacksImpl displayCallbacksImpl, int i) {
        this.a = i;
        this.b = displayCallbacksImpl;
    }

    @Override
    public final void run() {
        // Only 0 selects i; every other value, not just 1, calls g.
        if (this.a != 0) {
            DisplayCallbacksImpl.g(this.b);
        } else {
            DisplayCallbacksImpl.i(this.b);
        }
    }
}
