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

public class OfflineActivity extends AppCompatActivity {

    /**
     * Passed to MainAdapter when the adapter is built; it holds content items (view type 0) and ad
     * placeholders (view type 1) and is filled only after the adapter is attached.
     */
    private List<MainCategory> gridItems = new ArrayList<>();
    private MainAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        // The navigation bar colour setter exists only from API 21 (Lollipop), so older devices
        // keep their default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.colorPrimary));
        }
        // The completion callback is empty, so nothing below waits for initialization before the
        // banner request goes out.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdManager.admobBannerCall(this, findViewById(R.id.adView));
        RecyclerView mRecyclerView = findViewById(R.id.my_recycler_view);
        // Tells the RecyclerView its own bounds do not depend on adapter contents, so later item
        // changes do not make it re-measure itself.
        mRecyclerView.setHasFixedSize(true);
        // Two columns: a content tile takes one span, so tiles sit in pairs, while an ad row takes
        // both.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MainAdapter(this, gridItems);
        mRecyclerView.setAdapter(mAdapter);
        // ad rows span both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The span follows the view type the adapter reports for this position; in this
                // class content tiles are given type 0 and ad placeholders type 1.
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
        // Content must be added first, since loadNativeAds picks its insert positions from the
        // list size.
        loadImage();
        loadNativeAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only after onCreate, so AdManager receives
        // the activity each time it resumes.
        AdManager.setUpInterstial(this);
    }

    /**
     * Each call appends to the end of gridItems, so the order here, 1 to 50, is the order shown
     * before ads are interleaved.
     */
    private void loadImage() {
        inputData("file:///android_asset/CATIMAGE/1.jpg", "Long Hairstyles 1", "file:///android_asset/1.mp4");
        inputData("file:///android_asset/CATIMAGE/2.jpg", "Long Hairstyles 2", "file:///android_asset/2.mp4");
        inputData("file:///android_asset/CATIMAGE/3.jpg", "Long Hairstyles 3", "file:///android_asset/3.mp4");
        inputData("file:///android_asset/CATIMAGE/4.jpg", "Long Hairstyles 4", "file:///android_asset/4.mp4");
        inputData("file:///android_asset/CATIMAGE/5.jpg", "Long Hairstyles 5", "file:///android_asset/5.mp4");
        inputData("file:///android_asset/CATIMAGE/6.jpg", "Long Hairstyles 6", "file:///android_asset/6.mp4");
        inputData("file:///android_asset/CATIMAGE/7.jpg", "Long Hairstyles 7", "file:///android_asset/7.mp4");
        inputData("file:///android_asset/CATIMAGE/8.jpg", "Long Hairstyles 8", "file:///android_asset/8.mp4");
        inputData("file:///android_asset/CATIMAGE/9.jpg", "Long Hairstyles 9", "file:///android_asset/9.mp4");
        inputData("file:///android_asset/CATIMAGE/10.jpg", "Long Hairstyles 10", "file:///android_asset/10.mp4");
        inputData("file:///android_asset/CATIMAGE/11.jpg", "Long Hairstyles 11", "file:///android_asset/11.mp4");
        inputData("file:///android_asset/CATIMAGE/12.jpg", "Long Hairstyles 12", "file:///android_asset/12.mp4");
        inputData("file:///android_asset/CATIMAGE/13.jpg", "Long Hairstyles 13", "file:///android_asset/13.mp4");
        inputData("file:///android_asset/CATIMAGE/14.jpg", "Long Hairstyles 14", "file:///android_asset/14.mp4");
        inputData("file:///android_asset/CATIMAGE/15.jpg", "Long Hairstyles 15", "file:///android_asset/15.mp4");
        inputData("file:///android_asset/CATIMAGE/16.jpg", "Long Hairstyles 16", "file:///android_asset/16.mp4");
        inputData("file:///android_asset/CATIMAGE/17.jpg", "Long Hairstyles 17", "file:///android_asset/17.mp4");
        inputData("file:///android_asset/CATIMAGE/18.jpg", "Long Hairstyles 18", "file:///android_asset/18.mp4");
        inputData("file:///android_asset/CATIMAGE/19.jpg", "Long Hairstyles 19", "file:///android_asset/19.mp4");
        inputData("file:///android_asset/CATIMAGE/20.jpg", "Long Hairstyles 20", "file:///android_asset/20.mp4");
        inputData("file:///android_asset/CATIMAGE/21.jpg", "Long Hairstyles 21", "file:///android_asset/21.mp4");
        inputData("file:///android_asset/CATIMAGE/22.jpg", "Long Hairstyles 22", "file:///android_asset/22.mp4");
        inputData("file:///android_asset/CATIMAGE/23.jpg", "Long Hairstyles 23", "file:///android_asset/23.mp4");
        inputData("file:///android_asset/CATIMAGE/24.jpg", "Long Hairstyles 24", "file:///android_asset/24.mp4");
        inputData("file:///android_asset/CATIMAGE/25.jpg", "Long Hairstyles 25", "file:///android_asset/25.mp4");
        inputData("file:///android_asset/CATIMAGE/26.jpg", "Long Hairstyles 26", "file:///android_asset/26.mp4");
        inputData("file:///android_asset/CATIMAGE/27.jpg", "Long Hairstyles 27", "file:///android_asset/27.mp4");
        inputData("file:///android_asset/CATIMAGE/28.jpg", "Long Hairstyles 28", "file:///android_asset/28.mp4");
        inputData("file:///android_asset/CATIMAGE/29.jpg", "Long Hairstyles 29", "file:///android_asset/29.mp4");
        inputData("file:///android_asset/CATIMAGE/30.jpg", "Long Hairstyles 30", "file:///android_asset/30.mp4");
        inputData("file:///android_asset/CATIMAGE/31.jpg", "Long Hairstyles 31", "file:///android_asset/31.mp4");
        inputData("file:///android_asset/CATIMAGE/32.jpg", "Long Hairstyles 32", "file:///android_asset/32.mp4");
        inputData("file:///android_asset/CATIMAGE/33.jpg", "Long Hairstyles 33", "file:///android_asset/33.mp4");
        inputData("file:///android_asset/CATIMAGE/34.jpg", "Long Hairstyles 34", "file:///android_asset/34.mp4");
        inputData("file:///android_asset/CATIMAGE/35.jpg", "Long Hairstyles 35", "file:///android_asset/35.mp4");
        inputData("file:///android_asset/CATIMAGE/36.jpg", "Long Hairstyles 36", "file:///android_asset/36.mp4");
        inputData("file:///android_asset/CATIMAGE/37.jpg", "Long Hairstyles 37", "file:///android_asset/37.mp4");
        inputData("file:///android_asset/CATIMAGE/38.jpg", "Long Hairstyles 38", "file:///android_asset/38.mp4");
        inputData("file:///android_asset/CATIMAGE/39.jpg", "Long Hairstyles 39", "file:///android_asset/39.mp4");
        inputData("file:///android_asset/CATIMAGE/40.jpg", "Long Hairstyles 40", "file:///android_asset/40.mp4");

        inputData("file:///android_asset/CATIMAGE/41.jpg", "Long Hairstyles 41", "file:///android_asset/41.mp4");
        inputData("file:///android_asset/CATIMAGE/42.jpg", "Long Hairstyles 42", "file:///android_asset/42.mp4");
        inputData("file:///android_asset/CATIMAGE/43.jpg", "Long Hairstyles 43", "file:///android_asset/43.mp4");
        inputData("file:///android_asset/CATIMAGE/44.jpg", "Long Hairstyles 44", "file:///android_asset/44.mp4");
        inputData("file:///android_asset/CATIMAGE/45.jpg", "Long Hairstyles 45", "file:///android_asset/45.mp4");
        inputData("file:///android_asset/CATIMAGE/46.jpg", "Long Hairstyles 46", "file:///android_asset/46.mp4");
        inputData("file:///android_asset/CATIMAGE/47.jpg", "Long Hairstyles 47", "file:///android_asset/47.mp4");
        inputData("file:///android_asset/CATIMAGE/48.jpg", "Long Hairstyles 48", "file:///android_asset/48.mp4");
        inputData("file:///android_asset/CATIMAGE/49.jpg", "Long Hairstyles 49", "file:///android_asset/49.mp4");
        inputData("file:///android_asset/CATIMAGE/50.jpg", "Long Hairstyles 50", "file:///android_asset/50.mp4");

    }

    // inserts a native ad placeholder every seven positions
    private void loadNativeAds() {
        // One placeholder instance is inserted at every ad position; it carries only the view
        // type, with no image, title or video set.
        MainCategory categoryItem = new MainCategory();
        categoryItem.setViewType(1);
        // A temporary head item shifts everything by one, so inserting at multiples of 7 leaves
        // six content items before each ad; it is removed after the loop.
        gridItems.add(0, categoryItem);
        // The bound size()/7 is read again on each pass as inserts grow the list. With 50 items
        // the size starts at 51 and ads go in at 7, 14, 21, 28, 35, 42, 49 and 56; the bound moves
        // from 7 to 8 once the size reaches 56, and the loop stops at i = 8 with size 59.
        for (int i = 0; i < gridItems.size() / 7; i++) {
            int j = 7 * (i + 1);
            // Requiring j < size means an ad is only inserted before an existing item and is never
            // appended as the last row.
            if (j < gridItems.size()) {
                gridItems.add(j, categoryItem);
            }
        }
        // Drops the temporary head: 59 items become 58, with ads at 6, 13, 20 and on up to 55, so
        // six tiles (three rows of two) precede each full-width ad row, eight times, and two tiles
        // finish the grid.
        gridItems.remove(0);
        // The list changed after setAdapter, so the adapter is told to rebind the whole grid.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one content tile: fileName receives the thumbnail URI, file receives the video URI,
     * and view type 0 gives it a single grid column.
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
