/*
 * GridTest reuses tap and waitForThumbnails. Both advance the main looper themselves, so callers
 * need not idle it first. start makes no assertions: it prints results and writes screenshots
 * rather than failing on them.
 */
package com.quavolin.videostepbystep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app as Android would: each launcher activity of the manifest, its screen written to
 * target/screens/NAME.png, then a tap on its first tile, which opens the player. Run it with
 * {@code mvn -B test -Dtest=Launch}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        // setPackage limits the query to this app's own launcher activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        for (ResolveInfo info : launchers) {
            String name = info.activityInfo.name;
            // Each activity receives a copy of the launcher intent aimed at its own class.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
                    new Intent(main).setClassName(info.activityInfo.packageName, name)).setup().get();
            RecyclerView grid = activity.findViewById(R.id.my_recycler_view);
            System.out.println(name + ": " + grid.getAdapter().getItemCount() + " items, thumbnails "
                    + (waitForThumbnails(grid, 3000) ? "loaded" : "not all loaded"));
            View screen = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, so the PNG covers the whole window.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + png.getAbsolutePath());
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
                System.out.println("ads: " + item.msg);
            }
            // Clearing the log keeps the next activity's printed ad entries limited to its own
            // calls.
            ShadowLog.clear();

            System.out.println("tap on the first tile: player loaded " + tap(activity, 0));
        }
    }

    /** Taps grid position {@code position} and returns the URL that the player it opened loaded. */
    static String tap(Activity activity, int position) throws ClassNotFoundException {
        RecyclerView grid = activity.findViewById(R.id.my_recycler_view);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the grid scrolls there and idles first.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Null means the click started nothing, as happens for an ad row, which sets no click
        // listener.
        if (started == null) {
            return null;
        }
        // The started intent is replayed into the activity class it names, so the player runs its
        // own onCreate.
        ViewGroup content = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get()
                .findViewById(android.R.id.content);
        // The player's content view is a WebView, so the first child of android.R.id.content holds
        // the last loaded URL.
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    /** Idles the main looper until every laid-out tile holds a bitmap, or the time runs out. */
    static boolean waitForThumbnails(RecyclerView grid, long millis) throws InterruptedException {
        // Each round counts 120 ms: 100 of looper time and 20 of real sleep. A wait of 3000 ms
        // allows at most 25 rounds.
        for (long waited = 0; waited < millis; waited += 120) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives work off the main thread, such as image decoding, time to post
            // its results.
            Thread.sleep(20);
            boolean all = true;
            for (int i = 0; i < grid.getChildCount(); i++) {
                ImageView thumbnail = grid.getChildAt(i).findViewById(R.id.thumbnail);
                // Rows without a thumbnail view, the ad rows, count as done.
                all &= thumbnail == null || thumbnail.getDrawable() instanceof BitmapDrawable;
            }
            if (all) {
                // A further 400 ms lets main-thread work queued behind the bitmaps run before the
                // caller reads the grid.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                return true;
            }
        }
        return false;
    }
}
