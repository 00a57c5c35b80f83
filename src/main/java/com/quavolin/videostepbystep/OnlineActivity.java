/*
 * Builds a two-column grid of thirty hairstyle entries whose thumbnails and videos are remote HTTP
 * addresses on one media host, with full-width ad rows interleaved. onCreate sets the layout and
 * navigation bar colour, starts the Mobile Ads SDK, asks AdManager for a banner, and attaches a
 * MainAdapter constructed over gridItems. loadImage then appends the content and loadNativeAds
 * inserts ad placeholders into the same list before notifying the adapter; the ad pass relies on
 * the content already being there. onResume passes the activity to AdManager whenever the screen
 * comes back to the foreground.
 */
package com.quavolin.videostepbystep;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolin.videostepbystep.Adapter.MainAdapter;
import com.quavolin.videostepbystep.Model.MainCategory;
import com.quavolin.videostepbystep.Util.AdManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class OnlineActivity extends AppCompatActivity {
    /**
     * Given to MainAdapter at construction and filled afterwards; it mixes content items of view
     * type 0 with ad placeholders of view type 1.
     */
    private List<MainCategory> gridItems = new ArrayList<>();
    private MainAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online);
        // Setting the navigation bar colour needs API 21 (Lollipop); earlier versions skip it and
        // keep the system colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimary));
        }
        // The listener does nothing, so the banner request below is made without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdManager.admobBannerCall(this, findViewById(R.id.adView));

        RecyclerView mRecyclerView = findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        // A content tile takes one of the two spans and an ad row takes both, so tiles pair up
        // between ad rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MainAdapter(this, gridItems);
        mRecyclerView.setAdapter(mAdapter);
        // ad rows span both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span is chosen from the view type the adapter returns for this position; content
                // here is created with type 0 and ad placeholders with type 1.
                int viewType = mAdapter.getItemViewType(position);
                switch (viewType) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                    default:
                        return -1;
                }
            }
        });
        // loadImage has to run first because loadNativeAds derives its insert positions from how
        // many items are already present.
        loadImage();
        loadNativeAds();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, including returns from other screens, not just at first launch.
        AdManager.setUpInterstial(this);
    }

    /**
     * Appends thirty entries in display order; each thumbnail and video are fetched from the
     * remote host, so the tiles depend on network access.
     */
    private void loadImage() {
        inputData("http://media.example/newhairstyles/longhair/image/long1.PNG", "Long Hairstyles 1", "http://media.example/newhairstyles/longhair/video/long1.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long2.PNG", "Long Hairstyles 2", "http://media.example/newhairstyles/longhair/video/long2.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long3.PNG", "Long Hairstyles 3", "http://media.example/newhairstyles/longhair/video/long3.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long4.PNG", "Long Hairstyles 4", "http://media.example/newhairstyles/longhair/video/long4.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long5.PNG", "Long Hairstyles 5", "http://media.example/newhairstyles/longhair/video/long5.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long6.PNG", "Long Hairstyles 6", "http://media.example/newhairstyles/longhair/video/long6.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long7.PNG", "Long Hairstyles 7", "http://media.example/newhairstyles/longhair/video/long7.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long8.PNG", "Long Hairstyles 8", "http://media.example/newhairstyles/longhair/video/long8.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long9.PNG", "Long Hairstyles 9", "http://media.example/newhairstyles/longhair/video/long9.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long10.PNG", "Long Hairstyles 10", "http://media.example/newhairstyles/longhair/video/long10.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long11.PNG", "Long Hairstyles 11", "http://media.example/newhairstyles/longhair/video/long11.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long12.PNG", "Long Hairstyles 12", "http://media.example/newhairstyles/longhair/video/long12.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long13.PNG", "Long Hairstyles 13", "http://media.example/newhairstyles/longhair/video/long13.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long14.PNG", "Long Hairstyles 14", "http://media.example/newhairstyles/longhair/video/long14.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long15.PNG", "Long Hairstyles 15", "http://media.example/newhairstyles/longhair/video/long15.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long16.PNG", "Long Hairstyles 16", "http://media.example/newhairstyles/longhair/video/long16.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long17.PNG", "Long Hairstyles 17", "http://media.example/newhairstyles/longhair/video/long17.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long18.PNG", "Long Hairstyles 18", "http://media.example/newhairstyles/longhair/video/long18.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long19.PNG", "Long Hairstyles 19", "http://media.example/newhairstyles/longhair/video/long19.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long20.PNG", "Long Hairstyles 20", "http://media.example/newhairstyles/longhair/video/long20.mp4");

        inputData("http://media.example/newhairstyles/longhair/image/long21.PNG", "Long Hairstyles 21", "http://media.example/newhairstyles/longhair/video/long21.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long22.PNG", "Long Hairstyles 22", "http://media.example/newhairstyles/longhair/video/long22.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long23.PNG", "Long Hairstyles 23", "http://media.example/newhairstyles/longhair/video/long23.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long24.PNG", "Long Hairstyles 24", "http://media.example/newhairstyles/longhair/video/long24.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long25.PNG", "Long Hairstyles 25", "http://media.example/newhairstyles/longhair/video/long25.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long26.PNG", "Long Hairstyles 26", "http://media.example/newhairstyles/longhair/video/long26.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long27.PNG", "Long Hairstyles 27", "http://media.example/newhairstyles/longhair/video/long27.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long28.PNG", "Long Hairstyles 28", "http://media.example/newhairstyles/longhair/video/long28.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long29.PNG", "Long Hairstyles 29", "http://media.example/newhairstyles/longhair/video/long29.mp4");
        inputData("http://media.example/newhairstyles/longhair/image/long30.PNG", "Long Hairstyles 30", "http://media.example/newhairstyles/longhair/video/long30.mp4");
    }

    // inserts a native ad placeholder every seven positions
    private void loadNativeAds() {
        // A single placeholder object is reused at every ad position and has only its view type
        // set.
        MainCategory categoryItem = new MainCategory();
        categoryItem.setViewType(1);
        // The temporary head shifts indices by one so that ads at multiples of 7 follow six
        // content items each; it is removed once the loop ends.
        gridItems.add(0, categoryItem);
        // The bound is recomputed as the list grows. With 30 items the size starts at 31 and ads
        // go in at 7, 14, 21 and 28; at i = 4 the size is 35 and the bound is 5, but j = 35 fails
        // the check below, and i = 5 ends the loop.
        for (int i = 0; i < gridItems.size() / 7; i++) {
            int j = 7 * (i + 1);
            // Only inserting before an existing item keeps an ad from becoming the last row; here
            // it skips j = 35, which would have trailed the last tile.
            if (j < gridItems.size()) {
                gridItems.add(j, categoryItem);
            }
        }
        // Removing the head leaves 34 items with ads at 6, 13, 20 and 27, so four ad rows each
        // follow three rows of two tiles, and the final six tiles have no ad after them.
        gridItems.remove(0);
        // The adapter was attached before the list was filled, so it must be told to rebind
        // everything.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Creates one content tile: fileName takes the thumbnail URL, file the video URL, and view
     * type 0 makes it occupy one column.
     */
    private void inputData(String fileName, String title, String file) {
        MainCategory category = new MainCategory();
        category.setmFileName(fileName);
        category.setmTitle(title);
        category.setmFile(file);
        category.setViewType(0);
        gridItems.add(category);
    }

}
