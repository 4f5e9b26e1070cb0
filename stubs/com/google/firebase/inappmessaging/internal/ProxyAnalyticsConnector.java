// Stand-in for Firebase In-App Messaging's deferred analytics connector: registers the listener once the connector is provided.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

public class ProxyAnalyticsConnector {

    public static class ProxyAnalyticsConnectorHandle {

        AnalyticsConnector.AnalyticsConnectorHandle handle;

        static void a(ProxyAnalyticsConnectorHandle proxyHandle, String origin, AnalyticsConnector.AnalyticsConnectorListener listener, Provider<AnalyticsConnector> provider) {
            proxyHandle.handle = provider.get().registerAnalyticsConnectorListener(origin, listener);
        }
    }
}
