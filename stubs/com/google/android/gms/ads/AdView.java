// Stand-in for the Google Mobile Ads SDK: an empty banner area. No ads are served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Logs the request; the ad it completes with is empty. */
    public void loadAd(AdRequest request) {
        Log.i(MobileAds.TAG, "AdView loadAd " + Integer.toHexString(System.identityHashCode(this)));
    }
}
