/*
 * Binds an InAppMessageStreamManager to an RxJava Function and returns whatever the chosen static
 * method returns.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Function;

// Lambda holder; a selects which target method apply() forwards to.
public final class p implements Function {

    public final int a;

    public final InAppMessageStreamManager b;

    public p(InAppMessageStreamManager inAppMessageStreamManager, int i) {
        this.a = i;
        this.b = inAppMessageStreamManager;
    }

    @Override
    public final Object apply(Object obj) {
        // Selector 0 expects a String input and calls e; any other value expects a ThickContent
        // and calls c, so the selector and the input type must agree.
        switch (this.a) {
            case 0:
                return InAppMessageStreamManager.e(this.b, (String) obj);
            default:
                return InAppMessageStreamManager.c(this.b, (CampaignProto.ThickContent) obj);
        }
    }
}
