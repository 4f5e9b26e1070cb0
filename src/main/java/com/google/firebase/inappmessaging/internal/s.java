/*
 * Binds an InAppMessageStreamManager and a String to an RxJava Function over ThickContent values;
 * the chosen static method's result is returned as is.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Function;

// Lambda holder; a selects which target method apply() forwards to.
public final class s implements Function {

    public final int a;

    public final InAppMessageStreamManager b;

    public final String c;

    public s(InAppMessageStreamManager inAppMessageStreamManager, String str, int i) {
        this.a = i;
        this.b = inAppMessageStreamManager;
        this.c = str;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches take the same captured string and ThickContent, so only a separates them:
        // 0 calls d, and any other value calls p.
        switch (this.a) {
            case 0:
                return InAppMessageStreamManager.d(this.b, this.c, (CampaignProto.ThickContent) obj);
            default:
                return InAppMessageStreamManager.p(this.b, this.c, (CampaignProto.ThickContent) obj);
        }
    }
}
