// Stand-in for Firebase In-App Messaging's message stream: keeps the last fetch response and passes values on.
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.Task;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;

import java.util.concurrent.Executor;

/**
 * Most methods here return their input or do nothing, so no campaign is filtered out by
 * impressions, rate limits or triggers as the real stream does.
 */
public class InAppMessageStreamManager {

    FetchEligibleCampaignsResponse response;

    static Maybe a(InAppMessageStreamManager manager, Maybe fetch, CampaignImpressionList impressions) {
        return fetch;
    }

    static CampaignProto.ThickContent b(CampaignProto.ThickContent content) {
        return content;
    }

    static CampaignProto.ThickContent c(InAppMessageStreamManager manager, CampaignProto.ThickContent content) {
        return content;
    }

    static CampaignProto.ThickContent d(InAppMessageStreamManager manager, String event, CampaignProto.ThickContent content) {
        return content;
    }

    static String e(InAppMessageStreamManager manager, String event) {
        return event;
    }

    static void f(MaybeEmitter emitter, Exception error) {
        emitter.onError(error);
    }

    static void h(FetchEligibleCampaignsResponse response) {
    }

    static void i(Boolean value) {
    }

    static void k() {
    }

    static void l(Throwable error) {
    }

    static void m(MaybeEmitter emitter, Object result) {
        emitter.onSuccess(result);
    }

    static void n(Throwable error) {
    }

    static CampaignProto.ThickContent o(CampaignProto.ThickContent content, Boolean value) {
        return content;
    }

    static CampaignProto.ThickContent p(InAppMessageStreamManager manager, String event, CampaignProto.ThickContent content) {
        return content;
    }

    static void s(FetchEligibleCampaignsResponse response) {
    }

    static void t(Throwable error) {
    }

    static void v(InAppMessageStreamManager manager, FetchEligibleCampaignsResponse response) {
        manager.response = response;
    }

    static void w(String event) {
    }

    static void x(Throwable error) {
    }

    static void y(Throwable error) {
    }

    static Throwable z(Throwable error) {
        return error;
    }

    static void B(InAppMessageStreamManager manager, FetchEligibleCampaignsResponse response) {
        manager.response = response;
    }

    static CampaignProto.ThickContent C(CampaignProto.ThickContent content, Boolean value) {
        return content;
    }

    static void D(Task task, Executor executor, MaybeEmitter emitter) {
        q listener = new q(emitter);
        task.addOnSuccessListener(executor, listener).addOnFailureListener(executor, listener);
    }

    static CampaignImpressionList E(InAppMessageStreamManager manager, CampaignImpressionList impressions, InstallationIdResult installationIdResult) {
        return impressions;
    }

    static FetchEligibleCampaignsResponse F(InAppMessageStreamManager manager, String event, p streamFunction, s contentFunction, n mappingFunction, FetchEligibleCampaignsResponse response) {
        return response;
    }
}
