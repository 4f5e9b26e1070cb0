// Stand-in for Firebase In-App Messaging's rate limiter: keeps the stored limits and reads counters from them.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;

public class RateLimiterClient {

    RateLimitProto.RateLimit storedLimits;

    static void a(RateLimiterClient client, RateLimitProto.RateLimit storedLimits) {
        client.storedLimits = storedLimits;
    }

    static boolean b(RateLimiterClient client, RateLimit limit, RateLimitProto.Counter counter) {
        // Reads the system clock directly, where the real client asks its injected Clock.
        return System.currentTimeMillis() - counter.startTimeEpoch > limit.timeToLiveMillis;
    }

    static void c(RateLimiterClient client, Throwable error) {
        client.storedLimits = null;
    }

    static boolean d(RateLimiterClient client, RateLimit limit, RateLimitProto.Counter counter) {
        return counter.value < limit.limit;
    }

    static void e(RateLimiterClient client, RateLimitProto.RateLimit storedLimits) {
        client.storedLimits = storedLimits;
    }

    static RateLimitProto.RateLimit f(RateLimitProto.RateLimit storedLimits, RateLimit limit, RateLimitProto.Counter counter) {
        storedLimits.limits.put(limit.limiterKey, counter);
        return storedLimits;
    }

    static RateLimitProto.Counter h(RateLimiterClient client, RateLimit limit, RateLimitProto.RateLimit storedLimits) {
        return storedLimits.limits.get(limit.limiterKey);
    }

    static RateLimitProto.Counter i(RateLimiterClient client, RateLimit limit, RateLimitProto.RateLimit storedLimits) {
        return storedLimits.limits.get(limit.limiterKey);
    }
}
