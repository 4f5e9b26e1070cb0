// Stand-in for Firebase Installations' failure type.
package com.google.firebase.installations;

public class FirebaseInstallationsException extends Exception {
}
