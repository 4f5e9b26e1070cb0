// Stand-in for Firebase In-App Messaging's rate limit: a limiter key, a count limit and a time to live.
package com.google.firebase.inappmessaging.model;

/**
 * Plain public fields here; the SDK's RateLimit exposes them through accessor methods and a
 * builder.
 */
public class RateLimit {

    public final String limiterKey;

    public final long limit;

    public final long timeToLiveMillis;

    public RateLimit(String limiterKey, long limit, long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }
}
