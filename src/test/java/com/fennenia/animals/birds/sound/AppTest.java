package com.fennenia.animals.birds.sound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Robolectric creates MyApplication from the manifest; this adds the host's part that it lacks:
 * the lifecycle provider that the manifest declares, and media info for MediaPlayer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startHost() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.fennenia.animals.birds.sound.lifecycle-process");
    }

    /** ProcessLifecycleOwner is one per process: the next test's application gets a fresh one. */
    @After
    public void stopHost() throws Exception {
        Object owner = ProcessLifecycleOwner.get();
        set(owner, "mRegistry", new LifecycleRegistry((ProcessLifecycleOwner) owner));
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    static <T extends Activity> T launch(Class<T> activity) {
        return Robolectric.buildActivity(activity, new Intent().setClassName(
                "com.fennenia.animals.birds.sound", activity.getName())).setup().get();
    }

    /** Opens the screen that the activity started last, with the intent it sent. */
    static <T extends Activity> ActivityController<T> followScreen(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return followScreen(from, expected).get();
    }

    /** Runs the main looper in real time until done, as the splash's own clock is real time. */
    static void idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
