/*
 * Turns two captured objects plus the streamed value into an RxJava Function. Objects b and c are
 * bound at construction, and apply() receives the third argument. The selector a then picks which
 * of five static methods combines them, and that method's return value is passed back.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.util.HashSet;

// Lambda holder; a selects which target method apply() forwards to.
public final class l implements Function {

    /**
     * 0 to 3 are named; every other value reaches RateLimiterClient.f, where b holds a stored rate
     * limit proto rather than a client.
     */
    public final int a;

    public final Object b;

    public final Object c;

    public l(Object target, Object argument, int i) {
        this.a = i;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final Object apply(Object obj) {
        // Cases 0 to 2 expect a CampaignImpressionList as input, case 3 an InstallationIdResult,
        // and the default a Counter; the input must match a or the cast fails.
        switch (this.a) {
            case 0:
                return ImpressionStorageClient.d((ImpressionStorageClient) this.b, (CampaignImpression) this.c, (CampaignImpressionList) obj);
            case 1:
                return ImpressionStorageClient.b((ImpressionStorageClient) this.b, (HashSet) this.c, (CampaignImpressionList) obj);
            case 2:
                return InAppMessageStreamManager.a((InAppMessageStreamManager) this.b, (Maybe) this.c, (CampaignImpressionList) obj);
            case 3:
                return InAppMessageStreamManager.E((InAppMessageStreamManager) this.b, (CampaignImpressionList) this.c, (InstallationIdResult) obj);
            default:
                return RateLimiterClient.f((RateLimitProto.RateLimit) this.b, (RateLimit) this.c, (RateLimitProto.Counter) obj);
        }
    }
}
