/*
 * Captures the stream manager, a String and three prebuilt Functions. For each fetch response,
 * apply() calls InAppMessageStreamManager.F with all of them and returns its result.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Function;

// Lambda holder that hands a fetch response and its captured functions to the stream manager.
public final class t implements Function {

    public final InAppMessageStreamManager a;

    public final String b;

    public final Function c;

    public final Function d;

    public final Function e;

    /**
     * The parameters are typed as the concrete p, s and n classes but stored as plain Function;
     * the casts back in apply() always hold, because the constructor accepts nothing else and the
     * fields are final.
     */
    public t(InAppMessageStreamManager inAppMessageStreamManager, String str, p streamFunction, s contentFunction, n mappingFunction) {
        this.a = inAppMessageStreamManager;
        this.b = str;
        this.c = streamFunction;
        this.d = contentFunction;
        this.e = mappingFunction;
    }

    @Override
    public final Object apply(Object obj) {
        return InAppMessageStreamManager.F(this.a, this.b, (p) this.c, (s) this.d, (n) this.e, (FetchEligibleCampaignsResponse) obj);
    }
}
