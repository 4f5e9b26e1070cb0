// Stand-in for Firebase In-App Messaging's installation id result (only passed along).
package com.google.firebase.inappmessaging.internal;

public class InstallationIdResult {
}
