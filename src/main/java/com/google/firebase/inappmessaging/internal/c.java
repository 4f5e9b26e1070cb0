/*
 * Routes a value from an RxJava Consumer to CampaignCacheClient. Selector 0 treats the value as a
 * fetched campaign response, and any other selector treats it as an error.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

// Lambda holder; a selects which target method accept() forwards to.
public final class c implements Consumer {

    public final int a;

    public final CampaignCacheClient b;

    public c(CampaignCacheClient campaignCacheClient, int i) {
        this.a = i;
        this.b = campaignCacheClient;
    }

    @Override
    public final void accept(Object obj) {
        // The cast follows the selector, so an instance must be attached to the success or error
        // side that matches a; a value of the other type throws ClassCastException.
        switch (this.a) {
            case 0:
                CampaignCacheClient.b(this.b, (FetchEligibleCampaignsResponse) obj);
                return;
            default:
                CampaignCacheClient.d(this.b, (Throwable) obj);
                return;
        }
    }
}
