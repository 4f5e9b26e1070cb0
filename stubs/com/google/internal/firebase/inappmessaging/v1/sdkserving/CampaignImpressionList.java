// Stand-in for Firebase In-App Messaging's impression list: the seen campaigns.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.List;

public class CampaignImpressionList {

    private final List<CampaignImpression> alreadySeenCampaigns;

    public CampaignImpressionList(List<CampaignImpression> alreadySeenCampaigns) {
        this.alreadySeenCampaigns = alreadySeenCampaigns;
    }

    public List<CampaignImpression> getAlreadySeenCampaignsList() {
        // Returns the list itself, so callers can change it; a protobuf getter's list is
        // unmodifiable.
        return alreadySeenCampaigns;
    }
}
