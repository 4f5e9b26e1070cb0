// Stand-in for the AdMob SDK's entry point: there is no SDK to start here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Empty in this stub, unlike the AdMob SDK, which starts its initialization here.
 */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
