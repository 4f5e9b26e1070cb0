// Stand-in for Firebase In-App Messaging's developer listener manager: passes each event on to its listener.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class DeveloperListenerManager {

    static void a(ErrorsExecutorAndListener listener, InAppMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason errorReason) {
        listener.listener.accept(message, errorReason);
    }

    static void b(ClicksExecutorAndListener listener, InAppMessage message, Action action) {
        listener.listener.accept(message, action);
    }

    static void c(DismissExecutorAndListener listener, InAppMessage message) {
        listener.listener.accept(message);
    }

    static void d(ImpressionExecutorAndListener listener, InAppMessage message) {
        listener.listener.accept(message);
    }

    /**
     * Holds no Executor, so the static methods call listeners on the caller's thread, while the
     * real class also keeps an executor to run them on.
     */
    public static class ExecutorAndListener<T> {

        final T listener;

        ExecutorAndListener(T listener) {
            this.listener = listener;
        }
    }

    public static class ErrorsExecutorAndListener extends ExecutorAndListener<BiConsumer<InAppMessage, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason>> {

        public ErrorsExecutorAndListener(BiConsumer<InAppMessage, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason> listener) {
            super(listener);
        }
    }

    public static class ClicksExecutorAndListener extends ExecutorAndListener<BiConsumer<InAppMessage, Action>> {

        public ClicksExecutorAndListener(BiConsumer<InAppMessage, Action> listener) {
            super(listener);
        }
    }

    public static class DismissExecutorAndListener extends ExecutorAndListener<Consumer<InAppMessage>> {

        public DismissExecutorAndListener(Consumer<InAppMessage> listener) {
            super(listener);
        }
    }

    public static class ImpressionExecutorAndListener extends ExecutorAndListener<Consumer<InAppMessage>> {

        public ImpressionExecutorAndListener(Consumer<InAppMessage> listener) {
            super(listener);
        }
    }
}
