/*
 * Binds an InAppMessageStreamManager to an RxJava Consumer of fetch responses, where a chooses
 * whether B or v handles each response.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

// Lambda holder; a selects which target method accept() forwards to.
public final class o implements Consumer {

    public final int a;

    public final InAppMessageStreamManager b;

    public o(InAppMessageStreamManager inAppMessageStreamManager, int i) {
        this.a = i;
        this.b = inAppMessageStreamManager;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches take the same FetchEligibleCampaignsResponse type, so only the selector
        // fixed at construction tells them apart; any nonzero value calls v.
        switch (this.a) {
            case 0:
                InAppMessageStreamManager.B(this.b, (FetchEligibleCampaignsResponse) obj);
                return;
            default:
                InAppMessageStreamManager.v(this.b, (FetchEligibleCampaignsResponse) obj);
                return;
        }
    }
}
