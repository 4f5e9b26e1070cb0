// Stand-in for Firebase In-App Messaging's campaign fetch response (only passed along).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public class FetchEligibleCampaignsResponse {
}
