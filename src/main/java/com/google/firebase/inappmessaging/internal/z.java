/*
 * Binds a RateLimiterClient and a model RateLimit to an RxJava Predicate that tests one Counter
 * proto at a time.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Predicate;

// Lambda holder; a selects which target method test() forwards to.
public final class z implements Predicate {

    public final int a;

    public final RateLimiterClient b;

    public final RateLimit c;

    public z(RateLimiterClient rateLimiterClient, RateLimit rateLimit, int i) {
        this.a = i;
        this.b = rateLimiterClient;
        this.c = rateLimit;
    }

    @Override
    public final boolean test(Object obj) {
        // The boolean returned by d or b is passed straight back as the test result; selector 0
        // calls d, and any other value calls b.
        switch (this.a) {
            case 0:
                return RateLimiterClient.d(this.b, this.c, (RateLimitProto.Counter) obj);
            default:
                return RateLimiterClient.b(this.b, this.c, (RateLimitProto.Counter) obj);
        }
    }
}
