// Stand-in for the AdMob SDK's error, handed to a callback when an ad fails to show.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Takes a message only; the SDK's AdError also takes a code and domain.
     */
    public AdError(String message) {
        this.message = message;
    }
}
