/*
 * Checks the start, peacock and category screens and the shared sound player in Constant, and
 * holds the static checks that AnimalsBirdsTest reuses for its sound screens. Those checks take
 * the player through a Supplier because pressing Play swaps in a new MediaPlayer.
 * assertStaysWhenStopped ends by destroying the screen, so it goes last.
 */
package com.fennenia.animals.birds.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import com.anythink.interstitial.api.ATInterstitial;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.Supplier;

public class ScreensTest extends AppTest {

    /**
     * Sets the write-settings app op for this app's uid and package; with it allowed the set
     * button opens the tone dialog, and with it denied the button opens the system page that
     * grants the permission.
     */
    static void allowWriteSettings(Context context, boolean allowed) {
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), context.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /**
     * Compares the player's source by raw resource id, then checks that it is playing.
     */
    static void assertPlays(MediaPlayer player, int raw) {
        assertEquals(raw, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
    }

    /** Stop silences the sound and shows Play; Play starts the sound again and shows Stop. */
    static void assertStopsAndPlays(Activity screen, int raw, Supplier<MediaPlayer> player) {
        View play = screen.findViewById(R.id.img_play);
        View stop = screen.findViewById(R.id.img_stop);
        assertEquals(View.GONE, play.getVisibility());
        // The first player is kept because Play releases it and creates another: afterwards the
        // first is in END state and the supplier yields the new one.
        MediaPlayer first = player.get();
        stop.performClick();
        assertFalse(first.isPlaying());
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, stop.getVisibility());
        play.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertPlays(player.get(), raw);
        assertEquals(View.GONE, play.getVisibility());
        assertEquals(View.VISIBLE, stop.getVisibility());
    }

    /**
     * A screen sent to the background stops its sound and stays, with no interstitial; once
     * destroyed, it has released its player.
     */
    static void assertStaysWhenStopped(ActivityController<? extends Activity> screen, Supplier<MediaPlayer> player) {
        // The second interstitial placement is the one whose load count must not change when the
        // screen goes to the background.
        String interstitial = screen.get().getString(R.string.topup_interstitial1);
        int loads = ATInterstitial.loadCount(interstitial);
        MediaPlayer last = player.get();
        screen.pause().stop();
        assertFalse(last.isPlaying());
        assertFalse(screen.get().isFinishing());
        assertEquals(loads, ATInterstitial.loadCount(interstitial));
        // Destroying the screen releases its last player, which then sits in END state.
        screen.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
    }

    /** Each choice of the tone dialog stores the sound's address as that default. */
    static void assertSetsTones(Activity screen, int raw) {
        allowWriteSettings(screen, true);
        // The expected address ends with the numeric resource id, as built by string
        // concatenation, not the resource's name.
        String address = "android.resource://" + screen.getPackageName() + "/raw/" + raw;
        int[] choices = {R.id.set_ringtone, R.id.set_notification, R.id.set_alarm};
        String[] settings = {Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT};
        for (int i = 0; i < choices.length; i++) {
            // The dialog is opened again for each choice because picking one dismisses it.
            screen.findViewById(R.id.img_set).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(choices[i]).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(address, Settings.System.getString(screen.getContentResolver(), settings[i]));
        }
    }

    @Test
    public void startButtonOpensPeacockScreenAndBackAsksBeforeExit() {
        StartActivity start = launch(StartActivity.class);
        start.findViewById(R.id.start_btn).performClick();
        assertPlays(Constant.mediaPlayer, R.raw.click_sound);
        follow(start, PopRing_Activity.class);

        // Back on the start screen asks first: cancel closes the dialog and keeps the screen, and
        // confirm finishes it.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_review_us_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_review_us_confirm).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void peacockScreenPlaysStopsSetsTonesAndSkips() {
        StartActivity start = launch(StartActivity.class);
        start.findViewById(R.id.start_btn).performClick();
        ActivityController<PopRing_Activity> peacockScreen = followScreen(start, PopRing_Activity.class);
        PopRing_Activity peacock = peacockScreen.get();
        assertPlays(peacock.mediaPlayerThis, R.raw.peacock);
        assertStopsAndPlays(peacock, R.raw.peacock, () -> peacock.mediaPlayerThis);

        // With write access denied, the set button opens the manage-write-settings page for this
        // package and no tone dialog is created.
        allowWriteSettings(peacock, false);
        peacock.findViewById(R.id.img_set).performClick();
        Intent settings = shadowOf(peacock).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + peacock.getPackageName(), settings.getDataString());
        assertNull(ShadowDialog.getLatestDialog());

        // assertSetsTones grants the access again before trying each choice.
        assertSetsTones(peacock, R.raw.peacock);

        // Skip stops the peacock sound and opens the category screen.
        peacock.findViewById(R.id.img_skip).performClick();
        assertFalse(peacock.mediaPlayerThis.isPlaying());
        follow(peacock, CategoryActivity.class);
        // The player is already stopped by skip, so this mainly checks that backgrounding loads no
        // interstitial and that destruction releases the player.
        assertStaysWhenStopped(peacockScreen, () -> peacock.mediaPlayerThis);
    }

    @Test
    public void categoryOpensAnimalAndBirdGrids() {
        CategoryActivity category = launch(CategoryActivity.class);
        category.findViewById(R.id.animal).performClick();
        assertPlays(Constant.mediaPlayer, R.raw.click_sound);
        follow(category, AnimalActivity.class);
        category.findViewById(R.id.bird).performClick();
        follow(category, BirdActivity.class);

        // Back on the category screen finishes it at once.
        category.onBackPressed();
        assertTrue(category.isFinishing());
    }

    /** The shared player stops the sound it holds, and releases it when it takes the next one. */
    @Test
    public void sharedPlayerStopsAndReleasesTheSoundItHeld() {
        // Constant keeps one static player. stop_sound stops it but keeps it, and the next Sound
        // call releases it and creates a new one. playClickSound goes through the same player, so
        // it releases the dog sound.
        Context context = RuntimeEnvironment.getApplication();
        Constant.Sound(context, R.raw.cat);
        MediaPlayer cat = Constant.mediaPlayer;
        Constant.stop_sound(context, R.raw.cat);
        assertFalse(cat.isPlaying());
        Constant.Sound(context, R.raw.dog);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(cat).getState());
        MediaPlayer dog = Constant.mediaPlayer;
        assertPlays(dog, R.raw.dog);
        Constant.playClickSound(context);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(dog).getState());
        assertPlays(Constant.mediaPlayer, R.raw.click_sound);
    }
}
