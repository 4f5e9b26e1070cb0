/*
 * Routes a value from RxJava to ImpressionStorageClient. Selector 0 passes an impression list and
 * any other selector passes a Throwable, so two instances can cover both callbacks of one
 * subscription.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Consumer;

// Lambda holder; a selects which target method accept() forwards to.
public final class m implements Consumer {

    public final int a;

    public final ImpressionStorageClient b;

    public m(ImpressionStorageClient impressionStorageClient, int i) {
        this.a = i;
        this.b = impressionStorageClient;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                ImpressionStorageClient.a(this.b, (CampaignImpressionList) obj);
                return;
            default:
                ImpressionStorageClient.c(this.b, (Throwable) obj);
                return;
        }
    }
}
