// Stand-in for Firebase In-App Messaging's message action (only passed along).
package com.google.firebase.inappmessaging.model;

public class Action {
}
