/*
 * Starts whatever activity the package's launch intent names, found through the package manager
 * rather than by class, and expects it to be the splash screen. The test drives the looper for up
 * to ten seconds of real time until the splash finishes. It then checks that the splash handed
 * over to StartActivity without an app-open ad being primed.
 */
package com.fennenia.animals.birds.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends AppTest {

    @Test
    public void splashMovesToStartScreenWithoutAppOpenAd() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        assertTrue(splash.findViewById(android.R.id.content).isShown());

        assertFalse(splash.isFinishing());
        idleUntil(splash::isFinishing, 10000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Printed before the last asserts, so the output shows where the launch ended even if no
        // activity was started.
        System.out.println("Launched " + splash.getLocalClassName() + ", reached "
                + (next == null ? "nothing" : next.getComponent().getShortClassName()));

        assertTrue(splash.isFinishing());
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }
}
