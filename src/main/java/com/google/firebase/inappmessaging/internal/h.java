/*
 * Gathers eleven stateless RxJava Consumer callbacks in one class. Because nothing is captured,
 * the selector a alone decides which static method of DisplayCallbacksImpl or
 * InAppMessageStreamManager receives the value.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

// Lambda holder; a selects which target method accept() forwards to.
public final class h implements Consumer {

    /**
     * Cases 0 to 9 are named; any value of 10 or more, or a negative value, reaches
     * InAppMessageStreamManager.n.
     */
    public final int a;

    public h(int i) {
        this.a = i;
    }

    @Override
    public final void accept(Object obj) {
        // Most branches expect a Throwable and so suit error callbacks. Cases 2, 4, 6 and 9
        // instead take a Boolean, a fetch response, a String and a fetch response respectively. A
        // value of the wrong type throws ClassCastException.
        switch (this.a) {
            case 0:
                DisplayCallbacksImpl.b((Throwable) obj);
                return;
            case 1:
                DisplayCallbacksImpl.c((Throwable) obj);
                return;
            case 2:
                InAppMessageStreamManager.i((Boolean) obj);
                return;
            case 3:
                InAppMessageStreamManager.l((Throwable) obj);
                return;
            case 4:
                InAppMessageStreamManager.s((FetchEligibleCampaignsResponse) obj);
                return;
            case 5:
                InAppMessageStreamManager.y((Throwable) obj);
                return;
            case 6:
                InAppMessageStreamManager.w((String) obj);
                return;
            case 7:
                InAppMessageStreamManager.x((Throwable) obj);
                return;
            case 8:
                InAppMessageStreamManager.t((Throwable) obj);
                return;
            case 9:
                InAppMessageStreamManager.h((FetchEligibleCampaignsResponse) obj);
                return;
            default:
                InAppMessageStreamManager.n((Throwable) obj);
                return;
        }
    }
}
