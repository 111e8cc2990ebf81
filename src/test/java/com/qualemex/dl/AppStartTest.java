/*
 * Starts the app from whatever launcher the manifest declares. It then checks that both ad
 * settings were copied from string resources into SplashActivity's static fields and that the
 * launcher finished itself. Last, it checks that WelcomeActivity was started and that its btnin
 * button is visible once built from that intent.
 */
package com.qualemex.dl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: the launcher that the manifest names, then the screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherTakesTheAdSettingsAndOpensTheWelcomeScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when no activity is declared as launcher, which fails the test at the next
        // line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(context.getString(R.string.status), SplashActivity.status);
        assertEquals(context.getString(R.string.ads_inter), SplashActivity.ads_inter);
        assertTrue(splash.isFinishing());
        // Robolectric only records started intents, so the welcome screen is built by hand from
        // the recorded one.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        assertTrue(welcome.findViewById(R.id.btnin).isShown());
    }
}
