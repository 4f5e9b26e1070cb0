// Stand-in for the AdMob SDK's interstitial: no ad is ever served, so every load reports failure.
// Only a test's own subclass stands for a loaded ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        // Always fails at once, unlike the AdMob SDK, which loads asynchronously.
        loadCallback.onAdFailedToLoad(new LoadAdError("No ad server: " + adUnitId));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
