/*
 * Drives the welcome button under each ad network and under failed ad loads, each time expecting
 * one start of MainActivity and a finishing welcome screen. Each test builds the welcome screen
 * through SplashActivity, then may overwrite its static status or ads_inter before tapping. Both
 * ad classes answer loadAd by posting to the main looper, and an empty ID makes either one fail,
 * so idling the main looper runs any pending load answer.
 */
package com.qualemex.dl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tap on the welcome button enters the song list through either ad network, loaded or not. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** The welcome screen as the launcher opens it, with the shipped ad settings. */
    private WelcomeActivity welcomeFromStart() {
        // Running the splash each time reassigns both static fields from resources, undoing values
        // an earlier test left in them.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
    }

    private void assertTapEntersSongList(WelcomeActivity welcome) {
        welcome.findViewById(R.id.btnin).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void admobInterstitialLeadsToSongList() {
        WelcomeActivity welcome = welcomeFromStart();
        // Confirms the shipped setting is admob, so this test does not silently take the other
        // network.
        assertEquals("admob", SplashActivity.status);
        assertTapEntersSongList(welcome);
    }

    @Test
    public void facebookInterstitialLeadsToSongList() {
        WelcomeActivity welcome = welcomeFromStart();
        SplashActivity.status = "facebook";
        assertTapEntersSongList(welcome);
    }

    @Test
    public void adsThatFailToLoadStillLeadToSongList() {
        WelcomeActivity welcome = welcomeFromStart();
        SplashActivity.ads_inter = "";
        assertTapEntersSongList(welcome);
        welcome = welcomeFromStart();
        SplashActivity.status = "facebook";
        SplashActivity.ads_inter = "";
        assertTapEntersSongList(welcome);
    }

    /** A finger's tap: down and up on the view, as the touch screen delivers it. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // Unlike idle(), this runs only the oldest queued main-looper task, so later work stays
        // pending between the two taps.
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Test
    public void tapsBeforeTheAdLoadsOpenTheSongListOnce() {
        WelcomeActivity welcome = welcomeFromStart();
        View button = welcome.findViewById(R.id.btnin);
        tap(button);
        tap(button);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second start would be recorded here; null shows that the two taps opened the song list
        // only once.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
