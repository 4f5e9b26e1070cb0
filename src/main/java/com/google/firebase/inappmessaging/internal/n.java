/*
 * Supplies stateless RxJava mapping Functions chosen by a; the first three are computed in place,
 * and the rest forward to InAppMessageStreamManager.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

// Lambda holder; a selects which mapping apply() performs.
public final class n implements Function {

    public final int a;

    public n(int i) {
        this.a = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The types of cases 0 to 2 line up. Case 0 turns a CampaignImpressionList into its
        // already-seen list. Case 1 turns a List into an Observable that emits each element. Case
        // 2 maps one impression to its campaign id. Any value above 3 maps ThickContent through
        // InAppMessageStreamManager.b.
        switch (this.a) {
            case 0:
                return ((CampaignImpressionList) obj).getAlreadySeenCampaignsList();
            case 1:
                return Observable.fromIterable((List) obj);
            case 2:
                return ((CampaignImpression) obj).getCampaignId();
            case 3:
                return InAppMessageStreamManager.z((Throwable) obj);
            default:
                return InAppMessageStreamManager.b((CampaignProto.ThickContent) obj);
        }
    }
}
