// Stand-in for the Google Mobile Ads SDK: no ads are served here. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Logs the request and, as a real load would, reports later on the main thread that an (empty) ad loaded. */
    public void loadAd(AdRequest request) {
        Log.i(MobileAds.TAG, "InterstitialAd loadAd");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        Log.i(MobileAds.TAG, "InterstitialAd show");
    }
}
