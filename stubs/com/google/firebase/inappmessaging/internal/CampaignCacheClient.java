// Stand-in for Firebase In-App Messaging's campaign cache: keeps the last fetch response in memory.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

/**
 * No expiry check or file write here, unlike the real cache.
 */
public class CampaignCacheClient {

    FetchEligibleCampaignsResponse cachedResponse;

    static FetchEligibleCampaignsResponse a(CampaignCacheClient client) {
        return client.cachedResponse;
    }

    static void b(CampaignCacheClient client, FetchEligibleCampaignsResponse response) {
        client.cachedResponse = response;
    }

    static void d(CampaignCacheClient client, Throwable error) {
        client.cachedResponse = null;
    }

    static void e(CampaignCacheClient client, FetchEligibleCampaignsResponse response) {
        client.cachedResponse = response;
    }
}
