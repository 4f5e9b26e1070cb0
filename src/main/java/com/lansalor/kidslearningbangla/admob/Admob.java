package com.lansalor.kidslearningbangla.admob;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The one place the screens reach the ads SDK: a banner for each screen and the shared
 * interstitial that the screens show at their tap thresholds.
 */
public class Admob {
    // Google's published sample ad units, which serve test ads only.
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * The loaded interstitial, or null while none is ready; the screens clear it once it is shown.
     */
    public static InterstitialAd mInterstitialAd;

    /**
     * Adds a new AdView on every call, so calling it twice on one layout shows two banners. The ad
     * is requested after the view is attached.
     */
    public static void setBanner(LinearLayout bannerLayout, Context context) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BANNER_ID);
        bannerLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads asynchronously. mInterstitialAd keeps its old value until a callback runs, then holds
     * the new ad, or null on failure.
     */
    public static void loadInter(Context context) {
        InterstitialAd.load(context, INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }
}
