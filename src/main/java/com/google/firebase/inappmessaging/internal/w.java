/*
 * Serves two roles. As a Deferred handler, it forwards the provider together with a captured
 * handle, String and listener to ProxyAnalyticsConnectorHandle.a. As an OnSuccessListener, it
 * forwards a message, a dismiss type or error reason, and the task's String result to
 * MetricsLoggerClient.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

// Lambda holder; a selects which logging method onSuccess() forwards to.
public final class w implements Deferred.DeferredHandler, OnSuccessListener {

    /**
     * Read only by onSuccess(); handle() ignores it.
     */
    public final int a;

    public final Object b;

    public final Object c;

    /**
     * Typed Object because it holds a listener, a dismiss type or an error reason, depending on
     * the role and the selector.
     */
    public final Object d;

    public w(Object target, int i, Object first, Object second) {
        this.a = i;
        this.b = target;
        this.c = first;
        this.d = second;
    }

    @Override
    public void handle(Provider provider) {
        ProxyAnalyticsConnector.ProxyAnalyticsConnectorHandle.a((ProxyAnalyticsConnector.ProxyAnalyticsConnectorHandle) this.b, (String) this.c, (AnalyticsConnector.AnalyticsConnectorListener) this.d, provider);
    }

    @Override
    public void onSuccess(Object obj) {
        // Only selector 1 takes the error branch; 0 and every other value log through a, so d must
        // then be a dismiss type.
        if (this.a != 1) {
            MetricsLoggerClient.a((MetricsLoggerClient) this.b, (InAppMessage) this.c, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.d, (String) obj);
        } else {
            MetricsLoggerClient.b((MetricsLoggerClient) this.b, (InAppMessage) this.c, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.d, (String) obj);
        }
    }
}
