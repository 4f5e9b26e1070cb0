/*
 * Packs a target, one argument and a selector into an RxJava Action so that a call can be handed
 * off and run later. When run() executes, it casts the stored objects back to the types that the
 * chosen branch needs. It then passes them to a static method on CampaignCacheClient,
 * DisplayCallbacksImpl or RateLimiterClient.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Action;

// Lambda holder; a selects which target method run() forwards to.
public final class a_2 implements Action {

    /**
     * Selector fixed at construction: 0 to 3 pick a named case, and any other value, including
     * negatives or 7, falls through to RateLimiterClient.e.
     */
    public final int a;

    public final Object b;

    public final Object c;

    /**
     * The selector is the last parameter but is stored in a, and no types are checked here, so a
     * mismatched target or argument only fails with ClassCastException once run() is called.
     */
    public a_2(Object target, Object argument, int i) {
        this.a = i;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                CampaignCacheClient.e((CampaignCacheClient) this.b, (FetchEligibleCampaignsResponse) this.c);
                return;
            case 1:
                DisplayCallbacksImpl.d((DisplayCallbacksImpl) this.b, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.c);
                return;
            case 2:
                DisplayCallbacksImpl.f((DisplayCallbacksImpl) this.b, (com.google.firebase.inappmessaging.model.Action) this.c);
                return;
            case 3:
                DisplayCallbacksImpl.j((DisplayCallbacksImpl) this.b, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.c);
                return;
            default:
                RateLimiterClient.e((RateLimiterClient) this.b, (RateLimitProto.RateLimit) this.c);
                return;
        }
    }
}
