// Stand-in for Firebase In-App Messaging's campaign proto (its content is only passed along).
package com.google.internal.firebase.inappmessaging.v1;

public final class CampaignProto {

    public static final class ThickContent {
    }
}
