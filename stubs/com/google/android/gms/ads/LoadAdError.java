// Stand-in for the AdMob SDK's load error.
package com.google.android.gms.ads;

/**
 * Does not extend AdError here, unlike the SDK's LoadAdError.
 */
public final class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
