// Stand-in for Firebase In-App Messaging's impression store: keeps the impression list in memory.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import java.util.HashSet;

public class ImpressionStorageClient {

    CampaignImpressionList impressions;

    static void a(ImpressionStorageClient client, CampaignImpressionList impressions) {
        client.impressions = impressions;
    }

    static CampaignImpressionList b(ImpressionStorageClient client, HashSet<String> campaignIds, CampaignImpressionList impressions) {
        // Edits the given list in place; the real client builds a new one, as proto lists are
        // immutable.
        impressions.getAlreadySeenCampaignsList().removeIf(impression -> campaignIds.contains(impression.getCampaignId()));
        return impressions;
    }

    static void c(ImpressionStorageClient client, Throwable error) {
        client.impressions = null;
    }

    static CampaignImpressionList d(ImpressionStorageClient client, CampaignImpression impression, CampaignImpressionList impressions) {
        impressions.getAlreadySeenCampaignsList().add(impression);
        return impressions;
    }
}
