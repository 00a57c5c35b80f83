// Stand-in for the Google Mobile Ads SDK: no ads are served here. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    static final String TAG = "Ads";

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i(TAG, "MobileAds initialize");
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
