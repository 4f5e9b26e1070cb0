// Stand-in for Firebase In-App Messaging's rate limit protos: counters stored by limiter key.
package com.google.firebase.inappmessaging.internal;

import java.util.HashMap;
import java.util.Map;

public final class RateLimitProto {

    public static final class RateLimit {

        final Map<String, Counter> limits = new HashMap<>();
    }

    public static final class Counter {

        final long value;

        final long startTimeEpoch;

        public Counter(long value, long startTimeEpoch) {
            this.value = value;
            this.startTimeEpoch = startTimeEpoch;
        }
    }
}
