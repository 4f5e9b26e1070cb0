/*
 * Binds a RateLimiterClient to an RxJava Consumer. Selector 0 receives a RateLimit proto and calls
 * a, and any other selector receives a Throwable and calls c.
 */
package com.google.firebase.inappmessaging.internal;

import io.reactivex.functions.Consumer;

// Lambda holder; a selects which target method accept() forwards to.
public final class x implements Consumer {

    public final int a;

    public final RateLimiterClient b;

    public x(RateLimiterClient rateLimiterClient, int i) {
        this.a = i;
        this.b = rateLimiterClient;
    }

    @Override
    public final void accept(Object obj) {
        // Instances built for the success and error sides differ only in a, so a mismatch surfaces
        // as ClassCastException.
        switch (this.a) {
            case 0:
                RateLimiterClient.a(this.b, (RateLimitProto.RateLimit) obj);
                return;
            default:
                RateLimiterClient.c(this.b, (Throwable) obj);
                return;
        }
    }
}
