/*
 * Checks the order of ad calls when the offline grid starts and resumes, and that an ad row is a
 * requested AdView, all read from messages logged under the Ads tag.
 */
package com.quavolin.videostepbystep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static List<String> adLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The identity hash in hex matches the text AdView.loadAd logs, so a matching entry proves
     * this very view was loaded.
     */
    private static String loadOf(View adView) {
        return "AdView loadAd " + Integer.toHexString(System.identityHashCode(adView));
    }

    @Test
    public void startInitializesLoadsTheBannerAndShowsAnInterstitialOnEveryResume() {
        ActivityController<OfflineActivity> controller = Robolectric.buildActivity(OfflineActivity.class).setup();
        // Idling runs main-looper callbacks, among them the onAdLoaded that loadAd posts, which
        // produces the show entry.
        shadowOf(Looper.getMainLooper()).idle();
        String banner = loadOf(controller.get().findViewById(R.id.adView));
        assertEquals(Arrays.asList("MobileAds initialize", banner, "InterstitialAd loadAd", "InterstitialAd show"),
                adLog());

        ShadowLog.clear();
        // A second resume must repeat only the interstitial pair, with no new initialize or banner
        // load.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("InterstitialAd loadAd", "InterstitialAd show"), adLog());
    }

    @Test
    public void adRowHoldsALoadedAdView() {
        OfflineActivity activity = Robolectric.setupActivity(OfflineActivity.class);
        RecyclerView grid = activity.findViewById(R.id.my_recycler_view);
        // Position 6 is the first ad row, after tiles 0 to 5; scrolling and idling lay it out so
        // that a holder exists for it.
        grid.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();
        View adRow = grid.findViewHolderForAdapterPosition(6).itemView;
        assertTrue(adRow instanceof com.google.android.gms.ads.AdView);
        assertTrue(adLog().contains(loadOf(adRow)));
    }
}
