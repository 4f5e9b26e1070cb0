// Stand-in for Firebase In-App Messaging's message (only passed along).
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
}
