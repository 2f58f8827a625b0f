/*
 * Drives the real activity end to end under Robolectric with native graphics, so views are
 * measured and drawn as on a device with the configured 360 by 1000 dp screen. It waits in real
 * time for the network chain to set the pager's adapter, and fails with the toast text if that
 * never happens. It then draws each page of the decor view into a PNG. runUntil only waits and
 * never fails by itself; the assertion after it decides.
 */
package com.telnorel.haryana.candidate.candidate_records.agent.role;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import telnorel.charanjitsinghbrar.R;

/**
 * The app's start, run only on request (see README): launches VoterDetailsActivity as Android
 * would, against the server at -Dapi.url, on the voter -Dvoter.id (none: add-voter mode), and
 * saves a picture of each page as target/page-0.png to page-2.png. With -Dsubmit=true it then
 * presses the last page's submit button. What the app toasts is printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoterDetailsActivity.class);
        // An empty or absent voter.id adds no extra, which is what makes the activity start in
        // add-voter mode.
        String voterId = System.getProperty("voter.id", "");
        if (!voterId.isEmpty()) {
            intent.putExtra(VoterDetailsActivity.EXTRA_VOTER_ID, voterId);
        }
        // setup takes the activity through create, start and resume, so onCreate's profile request
        // is already on its way here.
        VoterDetailsActivity activity = Robolectric.buildActivity(VoterDetailsActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Stops at the first of the two outcomes: success sets the adapter, and a failure at any
        // load toasts.
        runUntil(() -> pager.getAdapter() != null || ShadowToast.getLatestToast() != null);
        assertTrue("Not shown: " + ShadowToast.getTextOfLatestToast(), pager.getAdapter() != null);

        View screen = activity.getWindow().getDecorView();
        // The loop runs to 3 because the activity always builds three pages.
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page);
            // The 100 ms of looper time lets the page switch, layout and resume of the newly
            // current page finish before drawing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Check marks are drawn as they end, not mid-animation.
            screen.jumpDrawablesToCurrentState();
            // The bitmap has the decor view's full measured size, so the picture includes the
            // window around the page.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // The path is relative to the working directory, and FileOutputStream throws if the
            // target folder does not exist.
            try (FileOutputStream out = new FileOutputStream("target/page-" + page + ".png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Boolean.getBoolean is true only when the property is set to "true", ignoring case.
        if (Boolean.getBoolean("submit")) {
            // After the loop the last page is current, so the submit button found from the
            // activity is that page's.
            activity.findViewById(R.id.submit).performClick();
            runUntil(() -> ShadowToast.getLatestToast() != null);
            // Gives the app time after the toast to finish the screen, so the printout can report
            // whether it closed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast() + (activity.isFinishing() ? " (screen closed)" : ""));
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Times out after 20 seconds without failing, so the caller checks the outcome itself.
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real sleep lets the network threads deliver answers to the main looper between
            // idles.
            Thread.sleep(20);
        }
    }
}
