/*
 * Defers one of four calls as a Runnable. Two notify developer listeners of a dismiss or
 * impression for a message. The other two pass AbtIntegrationHelper either a list or a single
 * experiment payload.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.ExperimentPayloadProto;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.ArrayList;

// Lambda holder; a selects which target method run() forwards to.
public final class f implements Runnable {

    public final int a;

    public final Object c;

    public final Object b;

    /**
     * The target is stored in c and its argument in b; which casts apply to them depends entirely
     * on i.
     */
    public f(Object target, Object argument, int i) {
        this.a = i;
        this.c = target;
        this.b = argument;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                DeveloperListenerManager.c((DeveloperListenerManager.DismissExecutorAndListener) this.c, (InAppMessage) this.b);
                return;
            case 1:
                DeveloperListenerManager.d((DeveloperListenerManager.ImpressionExecutorAndListener) this.c, (InAppMessage) this.b);
                return;
            case 2:
                AbtIntegrationHelper.a((AbtIntegrationHelper) this.c, (ArrayList) this.b);
                return;
            // Every selector above 2, for example 3 or 9, reaches AbtIntegrationHelper.b with an
            // ExperimentPayload.
            default:
                AbtIntegrationHelper.b((AbtIntegrationHelper) this.c, (ExperimentPayloadProto.ExperimentPayload) this.b);
                return;
        }
    }
}
