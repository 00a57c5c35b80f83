/*
 * Checks item layout, titles, the first thumbnail and what a tap opens for the offline and online
 * grids. Native graphics give the decoded bitmaps real pixels. The thumbnail wait and the tap come
 * from Launch.
 */
package com.quavolin.videostepbystep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridTest {

    /** Checks every position: an ad row spanning both columns after each six tiles, tiles titled in order. */
    private static RecyclerView assertGrid(Activity activity, int items) {
        RecyclerView grid = activity.findViewById(R.id.my_recycler_view);
        RecyclerView.Adapter<?> adapter = grid.getAdapter();
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        assertEquals(items, adapter.getItemCount());
        for (int position = 0; position < items; position++) {
            // Every seventh position is an ad, for example 6 and 13, and it spans two columns
            // where a tile spans one.
            boolean ad = position % 7 == 6;
            assertEquals(ad ? 1 : 0, adapter.getItemViewType(position));
            assertEquals(ad ? 2 : 1, spans.getSpanSize(position));
            if (!ad) {
                // The holder is created and bound directly, so off-screen positions are checked
                // without scrolling.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
                ((RecyclerView.Adapter) adapter).bindViewHolder(holder, position);
                // The tile number skips the ads before it: position 14, after the ads at 6 and 13,
                // gives 14 - 2 + 1 = 13.
                assertEquals("Long Hairstyles " + (position - position / 7 + 1),
                        ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
            }
        }
        return grid;
    }

    @Test
    public void offlineGridShowsFiftyBundledTilesWithTheirThumbnails() throws Exception {
        Activity activity = Robolectric.setupActivity(OfflineActivity.class);
        // 58 items are eight blocks of seven (48 tiles, 8 ads) plus tiles at 56 and 57, so 50
        // tiles.
        RecyclerView grid = assertGrid(activity, 58);
        assertEquals(activity.getColor(R.color.colorPrimary), activity.getWindow().getNavigationBarColor());

        assertTrue(Launch.waitForThumbnails(grid, 5000));
        ImageView thumbnail = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnail);
        Bitmap shown = ((BitmapDrawable) thumbnail.getDrawable()).getBitmap();
        // One centre pixel of each bitmap is compared, so the check does not need both bitmaps to
        // be the same size.
        Bitmap asset = BitmapFactory.decodeStream(activity.getAssets().open("CATIMAGE/1.jpg"));
        assertEquals(asset.getPixel(asset.getWidth() / 2, asset.getHeight() / 2),
                shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void onlineGridShowsThirtyTilesAndStaysUpWithoutNetwork() throws Exception {
        Activity activity = Robolectric.setupActivity(OnlineActivity.class);
        // 34 items are four blocks of seven (24 tiles, 4 ads) plus tiles at 28 to 33, so 30 tiles.
        RecyclerView grid = assertGrid(activity, 34);
        // The thumbnails must not all arrive within the second, and the activity must still not be
        // finishing.
        assertFalse(Launch.waitForThumbnails(grid, 1000));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tapOnATilePlaysItsVideoAndAnAdRowOpensNothing() throws Exception {
        Activity offline = Robolectric.setupActivity(OfflineActivity.class);
        // By the title formula, position 7 is tile 7 and position 12 is tile 12, which match the
        // video names. Position 6 is an ad row with no click listener, so nothing starts.
        assertEquals("file:///android_asset/7.mp4", Launch.tap(offline, 7));
        assertNull(Launch.tap(offline, 6));
        assertEquals("http://media.example/newhairstyles/longhair/video/long12.mp4",
                Launch.tap(Robolectric.setupActivity(OnlineActivity.class), 12));
    }
}
