/*
 * Requests ads: one load into a given banner view, or a fresh interstitial that is displayed as
 * soon as its load completes.
 */
package com.quavolin.videostepbystep.Util;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's ad calls: the banners and the interstitial that each grid shows on resume.
 */
public class AdManager {

    public static void admobBannerCall(Activity activity, AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void setUpInterstial(Activity activity) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        // The listener is set before loadAd so completion reaches show; each call builds its own
        // InterstitialAd, loaded and shown separately.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
