package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Function;

// Lambda holder; a selects which target method apply() forwards to.
public final class r implements Function {

    public final int a;

    public final CampaignProto.ThickContent b;

    public r(CampaignProto.ThickContent thickContent, int i) {
        this.a = i;
        this.b = thickContent;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return InAppMessageStreamManager.o(this.b, (Boolean) obj);
            default:
                return InAppMessageStreamManager.C(this.b, (Boolean) obj);
        }
    }
}
