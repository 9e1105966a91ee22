/*
 * Plays one bundled peacock sound on a full-screen page with play, stop, set-as and skip controls,
 * and runs the shared ad helpers. onCreate loads both interstitials and a banner, then starts
 * playback at once. Play replaces the MediaPlayer and Stop stops it, and each swaps the two
 * buttons' visibility. Skip opens CategoryActivity and tries the first interstitial, while Back
 * tries the second. Once write permission is confirmed, the set button opens a dialog that makes
 * the sound the default ringtone, notification or alarm.
 */
package com.fennenia.animals.birds.sound;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class PopRing_Activity extends AppCompatActivity
{
    /**
     * Play and Mute swap visibility so that only one shows: set_sound shows Mute, and the Mute
     * click shows Play.
     */
    ImageView Animal_Frame, Play, Mute, Set;
    Button Skip;
    /**
     * The only player for this screen. It is null until set_sound first runs, and each later
     * set_sound replaces it.
     */
    MediaPlayer mediaPlayerThis;
    private TextView AnimalName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pop_ring);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Loading both interstitials here fills the static ads that Skip and Back later show
        // through Top_Show_Ads and Top_Show_Ads1; without these calls, those show methods would
        // find no ad object.
        MyApplication.Top_Ad_load(this);
        MyApplication.Top_Ad_load1(PopRing_Activity.this);
        FrameLayout adViewContainer = findViewById(R.id.adview_container);
        MyApplication.loadingBanner(adViewContainer);

        Play = findViewById(R.id.img_play);
        Set = findViewById(R.id.img_set);
        Skip = findViewById(R.id.img_skip);
        Mute = findViewById(R.id.img_stop);

        // Sound starts as soon as the page opens.
        set_sound();
        //Play Button
        Play.setOnClickListener(v -> set_sound());
        // Stop Button

        Mute.setOnClickListener(view -> {
            // After stop, the player is kept rather than released; a later Play click releases it,
            // and set_sound creates a fresh one.
            Play.setVisibility(View.VISIBLE);
            Mute.setVisibility(View.GONE);
            if (mediaPlayerThis != null) {
                mediaPlayerThis.stop();
            }
        });
        Set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only when Constant.checkSystemWritePermission returns true,
                // because setting a default sound writes system settings.
                if (Constant.checkSystemWritePermission(PopRing_Activity.this)) {
                    setAsDefaultRingtoneOrNotification();
                }
            }
        });
        Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaPlayerThis != null)
                    mediaPlayerThis.stop();
                // Stops the sound and opens CategoryActivity, then shows the first interstitial on
                // this activity if one is ready; this activity is not finished.
                Intent intent = new Intent(PopRing_Activity.this, CategoryActivity.class);
                PopRing_Activity.this.startActivity(intent);

                MyApplication.Top_Show_Ads(PopRing_Activity.this);


            }


        });
    }

    private void setAsDefaultRingtoneOrNotification() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ringset_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView ring = dialog.findViewById(R.id.set_ringtone);
        ring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All three options build the same android.resource URI from the package name and
                // the raw id of the peacock sound; they differ only in the RingtoneManager type.
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + R.raw.peacock);
                RingtoneManager.setActualDefaultRingtoneUri(PopRing_Activity.this, RingtoneManager.TYPE_RINGTONE, uri);
                Toast.makeText(PopRing_Activity.this, "Set Successfully", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

        TextView notification = dialog.findViewById(R.id.set_notification);
        notification.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + R.raw.peacock);
                RingtoneManager.setActualDefaultRingtoneUri(PopRing_Activity.this, RingtoneManager.TYPE_NOTIFICATION, uri);
                Toast.makeText(PopRing_Activity.this, "Set Successfully", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        TextView alarm = dialog.findViewById(R.id.set_alarm);
        alarm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + R.raw.peacock);
                RingtoneManager.setActualDefaultRingtoneUri(PopRing_Activity.this, RingtoneManager.TYPE_ALARM, uri);
                Toast.makeText(PopRing_Activity.this, "Set Successfully", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        dialog.show();
    }



    /**
     * Each call releases the previous MediaPlayer and creates a new one.
     */
    private void set_sound() {
        Play.setVisibility(View.GONE);
        Mute.setVisibility(View.VISIBLE);
        if (mediaPlayerThis != null)
            mediaPlayerThis.release();
        mediaPlayerThis = MediaPlayer.create(PopRing_Activity.this, R.raw.peacock);
        mediaPlayerThis.start();

    }

    /**
     * The player is released before the activity is torn down.
     */
    public void onDestroy() {
        if (mediaPlayerThis != null)
            mediaPlayerThis.release();
        super.onDestroy();
    }

    /**
     * Leaving the screen stops playback; the player is kept until onDestroy or the next set_sound
     * releases it.
     */
    protected void onStop() {
        super.onStop();
        if (mediaPlayerThis != null)
            mediaPlayerThis.stop();
    }

    /**
     * Pauses the sound, runs the default back handling, then tries the second interstitial with
     * this activity.
     */
    @Override
    public void onBackPressed() {
        if (mediaPlayerThis != null)
            mediaPlayerThis.pause();
        super.onBackPressed();
        MyApplication.Top_Show_Ads1(this);
    }
}
