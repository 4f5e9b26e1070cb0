// Stand-in for Firebase In-App Messaging's metrics logger: keeps each logged event's details in order.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Records events in a list and sends nothing, unlike the real client, which logs them through
 * Firebase transport and Analytics.
 */
public class MetricsLoggerClient {

    final List<List<Object>> loggedEvents = new ArrayList<>();

    static void a(MetricsLoggerClient client, InAppMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType, String installationId) {
        client.loggedEvents.add(Arrays.asList(message, dismissType, installationId));
    }

    static void b(MetricsLoggerClient client, InAppMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason errorReason, String installationId) {
        client.loggedEvents.add(Arrays.asList(message, errorReason, installationId));
    }

    static void c(MetricsLoggerClient client, InAppMessage message, String installationId) {
        client.loggedEvents.add(Arrays.asList(message, installationId));
    }

    static void d(MetricsLoggerClient client, InAppMessage message, String installationId) {
        client.loggedEvents.add(Arrays.asList(message, installationId));
    }
}
