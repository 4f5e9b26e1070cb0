package com.lansalor.kidslearningbangla.admob;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Asks for consent through the User Messaging Platform before any ad is requested, shows the
 * consent form when one is required, and starts the ads SDK once ads may be requested.
 */
public class Gdpr {
    private final Activity activity;
    /**
     * getAndSet keeps the start to a single run even if the form callback and the immediate check
     * both allow ads.
     */
    private final AtomicBoolean adsStarted = new AtomicBoolean(false);

    public Gdpr(Activity activity) {
        this.activity = activity;
    }

    /**
     * The form, when required, is shown over the given activity. Ads start either here at once or
     * after the form closes.
     */
    public void setGDPR() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                    // Runs after the form closes or when no form was needed. formError is not
                    // checked, so only canRequestAds decides.
                    if (consentInformation.canRequestAds()) {
                        startAds();
                    }
                }),
                requestConsentError -> {
                    // Without fresh consent information no ad is requested.
                });
        // Consent given in an earlier session allows ads at once.
        if (consentInformation.canRequestAds()) {
            startAds();
        }
    }

    // Both paths above may allow ads; the SDK is started and the first interstitial loaded once.
    private void startAds() {
        if (adsStarted.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(activity);
        Admob.loadInter(activity);
    }
}
