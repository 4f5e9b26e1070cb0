/*
 * Binds a RateLimiterClient and a model RateLimit to an RxJava Function over stored RateLimit
 * protos, returning whatever h or i produces.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Function;

// Lambda holder; a selects which target method apply() forwards to.
public final class y implements Function {

    public final int a;

    public final RateLimiterClient b;

    public final RateLimit c;

    public y(RateLimiterClient rateLimiterClient, RateLimit rateLimit, int i) {
        this.a = i;
        this.b = rateLimiterClient;
        this.c = rateLimit;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches accept the same input types, so the selector set at construction is the
        // only difference: 0 calls h, and any other value calls i.
        switch (this.a) {
            case 0:
                return RateLimiterClient.h(this.b, this.c, (RateLimitProto.RateLimit) obj);
            default:
                return RateLimiterClient.i(this.b, this.c, (RateLimitProto.RateLimit) obj);
        }
    }
}
