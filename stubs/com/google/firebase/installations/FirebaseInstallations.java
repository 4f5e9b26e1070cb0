// Stand-in for Firebase Installations: hands out the installation id it was given.
package com.google.firebase.installations;

public class FirebaseInstallations {

    private final String id;

    /**
     * Takes its id directly; the SDK's getId() returns it asynchronously as a Task.
     */
    public FirebaseInstallations(String id) {
        this.id = id;
    }

    public static String a(FirebaseInstallations installations) throws FirebaseInstallationsException {
        return installations.id;
    }
}
