/*
 * Shows one bird chosen by name. onCreate reads the "numberOfBird" extra; SetImage picks the frame
 * picture for it, and playMemberSound picks the matching raw sound, which set_sound plays at once.
 * Both choices are separate string switches over the same names, so a name must appear in both to
 * get a picture and a sound. set_sound records the chosen resource in set_ring, and the Set button
 * later offers that resource as ringtone, notification or alarm tone through a dialog. Play and
 * Mute swap visibility as sound starts and stops, and the lifecycle callbacks stop, pause or
 * release the single player held in mediaPlayerThis.
 */
package com.fennenia.animals.birds.sound;

import android.app.Dialog;
import android.content.ContentUris;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Bird_View_Activity extends AppCompatActivity {


    /**
     * One player per screen. Each call to set_sound releases the previous player before it replaces
     * the reference, so stop/pause in the lifecycle methods reach the only live player.
     */
    MediaPlayer mediaPlayerThis;
    private TextView BirdName;
    /**
     * set_sound hides Play and shows Mute, and the Mute listener does the reverse, so these two
     * icons act as one play/stop toggle.
     */
    ImageView Bird_Frame,Play ,Set,Mute;
    /**
     * Bird name from the launching intent; it is both the displayed title and the key for both
     * switches.
     */
    String intent_Bird;
    /**
     * set_ring holds the raw resource id last passed to set_sound and stays 0 until a name has
     * matched a sound; the ringtone dialog reads it. from is read from the intent with a default
     * of 1.
     */
    int set_ring,from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bird_view);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MyApplication.Top_Ad_load1(this);
        FrameLayout adContainerView = findViewById(R.id.adview_container);
        MyApplication.loadingBanner(adContainerView);

        // The views must be found before playMemberSound runs, because set_sound changes the
        // visibility of Play and Mute.
        Bird_Frame=findViewById(R.id.img_frame_bird);
        Play=findViewById(R.id.img_play);
        Set=findViewById(R.id.img_set);
        Mute=findViewById(R.id.img_stop);
        BirdName=findViewById(R.id.birdname);


        // The extra has no default, so if it is missing intent_Bird is null. The title then shows
        // the text "null" through the +"" concatenation, and the switch in SetImage throws
        // NullPointerException because Java cannot switch on a null String.
        intent_Bird = getIntent().getStringExtra("numberOfBird");
        from = getIntent().getIntExtra("from", 1);
        BirdName.setText(intent_Bird+"");

        // The picture is set first, then the sound. At this point mediaPlayerThis is still null,
        // so the stop inside SetImage is skipped.
        SetImage(intent_Bird);
        playMemberSound();





        // Play always builds a fresh player through set_sound rather than restarting the old one,
        // because a MediaPlayer that Mute has stopped must be prepared again before it can start.
        Play.setOnClickListener(view ->{
            playMemberSound();
        });

        // This stops the player but does not release it: the object stays in mediaPlayerThis, and
        // the next set_sound call releases it.
        Mute.setOnClickListener(view ->{
            Play.setVisibility(View.VISIBLE);
            Mute.setVisibility(View.GONE);
            // The null check covers a tap before any player has been created.
            if (mediaPlayerThis!=null)
                mediaPlayerThis.stop();
        });
        // From API 23 without the write-settings grant, checkSystemWritePermission opens the
        // system settings screen and returns false, so no dialog appears and the user has to tap
        // Set again after granting. The value passed is set_ring, the sound that last played.
        Set.setOnClickListener(view ->{
            if (Constant.checkSystemWritePermission(Bird_View_Activity.this)) {
                setAsDefaultRingtoneOrNotification(set_ring);
            }
        });

    }

    /**
     * Only sets the picture of the frame.
     */
    private void setFrameImage(int imageRes) {
        Bird_Frame.setImageResource(imageRes);


    }

    /**
     * Matches the name case-sensitively against the same strings as Constant.listBirdtxt,
     * including the lowercase "wrens". An unmatched name falls to default, which leaves the frame
     * with whatever picture the layout gives it. Any current sound is stopped first.
     */
    private void SetImage(String birdName) {
        if (mediaPlayerThis != null)
            mediaPlayerThis.stop();

        switch (birdName) {
            case "Avadavat": {
                setFrameImage(R.drawable.avadavat);
                break;
            }
            case "Blackbird": {
                setFrameImage(R.drawable.blackbird);
                break;
            }
            case "Buzzard": {
                setFrameImage(R.drawable.buzzard);
                break;
            }
            case "Canary": {
                setFrameImage(R.drawable.canary);
                break;
            }
            case "Chickadees": {
                setFrameImage(R.drawable.chickadees);
                break;
            }
            case "Coot": {
                setFrameImage(R.drawable.coot);
                break;
            }
            case "Crane": {
                setFrameImage(R.drawable.crane);
                break;
            }
            case "Crow": {
                setFrameImage(R.drawable.crow);
                break;
            }
            case "Cuckoo": {
                setFrameImage(R.drawable.cuckoo);
                break;
            }
            case "Dove": {
                setFrameImage(R.drawable.dove);
                break;
            }
            case "Duck": {
                setFrameImage(R.drawable.duck);
                break;
            }
            case "Falcons": {
                setFrameImage(R.drawable.falcons);
                break;
            }
            case "Fantail": {
                setFrameImage(R.drawable.fantail);
                break;
            }
            case "Finches": {
                setFrameImage(R.drawable.finches);
                break;
            }
            case "Flycatchers": {
                setFrameImage(R.drawable.flycatchers);
                break;
            }
            case "Geese": {
                setFrameImage(R.drawable.geese);
                break;
            }
            case "Goose": {
                setFrameImage(R.drawable.goose);
                break;
            }
            case "Gulls": {
                setFrameImage(R.drawable.gulls);
                break;
            }
            case "Hawk Hen": {
                setFrameImage(R.drawable.hawk_hen);
                break;
            }
            case "Heron": {
                setFrameImage(R.drawable.heron);
                break;
            }
            case "Hoopoe": {
                setFrameImage(R.drawable.hoopoe);
                break;
            }
            case "Hummingbirds": {
                setFrameImage(R.drawable.hummingbirds);
                break;
            }
            case "Jay Snuthatches": {
                setFrameImage(R.drawable.jays_nuthatches);
                break;
            }
            case "King Fisher": {
                setFrameImage(R.drawable.king_fisher);
                break;
            }
            case "Lark": {
                setFrameImage(R.drawable.lark);
                break;
            }
            case "Nightingale": {
                setFrameImage(R.drawable.nightingale);
                break;
            }
            case "Ostrich": {
                setFrameImage(R.drawable.ostrich);
                break;
            }
            case "Owl": {
                setFrameImage(R.drawable.owl);
                break;
            }
            case "Parrot": {
                setFrameImage(R.drawable.parrot);
                break;
            }
            case "Partridge": {
                setFrameImage(R.drawable.partridge);
                break;
            }
            case "Peacock": {
                setFrameImage(R.drawable.peacock);
                break;
            }
            case "Peahen": {
                setFrameImage(R.drawable.peahen);
                break;
            }
            case "Penguins": {
                setFrameImage(R.drawable.penguins);
                break;
            }
            case "Pheasant": {
                setFrameImage(R.drawable.pheasant);
                break;
            }
            case "Pigeon": {
                setFrameImage(R.drawable.pigeon);
                break;
            }
            case "Puffin Auk": {
                setFrameImage(R.drawable.puffin_auk);
                break;
            }
            case "Quail": {
                setFrameImage(R.drawable.quail);
                break;
            }
            case "Red Tailed Hawk": {
                setFrameImage(R.drawable.red_tailed_hawk);
                break;
            }
            case "Rooster Cock": {
                setFrameImage(R.drawable.rooster_cock);
                break;
            }
            case "Seabirds": {
                setFrameImage(R.drawable.seabirds);
                break;
            }
            case "Shorebirds": {
                setFrameImage(R.drawable.shorebirds);
                break;
            }
            case "Sparrow": {
                setFrameImage(R.drawable.sparrow);
                break;
            }
            case "Starling": {
                setFrameImage(R.drawable.starling);
                break;
            }
            case "Swallow": {
                setFrameImage(R.drawable.swallow);
                break;
            }
            case "Swans Swallows": {
                setFrameImage(R.drawable.swans_swallows);
                break;
            }
            case "Swifts": {
                setFrameImage(R.drawable.swifts);
                break;
            }
            case "Terns": {
                setFrameImage(R.drawable.terns);
                break;
            }
            case "Thrushes": {
                setFrameImage(R.drawable.thrushes);
                break;
            }
            case "Tomtit": {
                setFrameImage(R.drawable.tomtit);
                break;
            }
            case "Vulture": {
                setFrameImage(R.drawable.vulture);
                break;
            }
            case "Warblers": {
                setFrameImage(R.drawable.warblers);
                break;
            }
            case "Woodpecker": {
                setFrameImage(R.drawable.woodpecker);
                break;
            }
            case "wrens": {
                setFrameImage(R.drawable.wrens);
                break;
            }
            default: {
                break;
            }

        }


    }

    /**
     * Uses the same names as SetImage but maps them to R.raw resources, whose names do not always
     * follow the drawable names ("Hawk Hen" uses hawkhen, "Swifts" uses swift). Each switch
     * therefore has to be edited on its own when a bird is added. The default case starts no sound
     * and leaves set_ring and the Play/Mute icons unchanged.
     */
    private void playMemberSound() {
        switch (intent_Bird) {
            case "Avadavat": {
                set_sound(R.raw.avadavat);
                break;
            }
            case "Blackbird": {
                set_sound(R.raw.blackbird);
                break;
            }
            case "Buzzard": {
                set_sound(R.raw.buzzard);
                break;
            }
            case "Canary": {
                set_sound(R.raw.canary);
                break;
            }
            case "Chickadees": {
                set_sound(R.raw.chickadees);
                break;
            }
            case "Coot": {
                set_sound(R.raw.coot);
                break;
            }
            case "Crane": {
                set_sound(R.raw.crane);
                break;
            }
            case "Crow": {
                set_sound(R.raw.crow);
                break;
            }
            case "Cuckoo": {
                set_sound(R.raw.cuckoo);
                break;
            }
            case "Dove": {
                set_sound(R.raw.dove);
                break;
            }
            case "Duck": {
                set_sound(R.raw.duck);
                break;
            }
            case "Falcons": {
                set_sound(R.raw.falcons);
                break;
            }
            case "Fantail": {
                set_sound(R.raw.fantail);
                break;
            }
            case "Finches": {
                set_sound(R.raw.finches);
                break;
            }
            case "Flycatchers": {
                set_sound(R.raw.flycatchers);
                break;
            }
            case "Geese": {
                set_sound(R.raw.geese);
                break;
            }
            case "Goose": {
                set_sound(R.raw.goose);
                break;
            }
            case "Gulls": {
                set_sound(R.raw.gulls);
                break;
            }
            case "Hawk Hen": {
                set_sound(R.raw.hawkhen);
                break;
            }
            case "Heron": {
                set_sound(R.raw.heron);
                break;
            }
            case "Hoopoe": {
                set_sound(R.raw.hoopoe);
                break;
            }
            case "Hummingbirds": {
                set_sound(R.raw.hummingbird);
                break;
            }
            case "Jay Snuthatches": {
                set_sound(R.raw.jays_nuthatches);
                break;
            }
            case "King Fisher": {
                set_sound(R.raw.kingfisher);
                break;
            }
            case "Lark": {
                set_sound(R.raw.lark);
                break;
            }
            case "Nightingale": {
                set_sound(R.raw.nightingale);
                break;
            }
            case "Ostrich": {
                set_sound(R.raw.ostrich);
                break;
            }
            case "Owl": {
                set_sound(R.raw.owl);
                break;
            }
            case "Parrot": {
                set_sound(R.raw.parrot);
                break;
            }
            case "Partridge": {
                set_sound(R.raw.partridge);
                break;
            }
            case "Peacock": {
                set_sound(R.raw.peacock);
                break;
            }
            case "Peahen": {
                set_sound(R.raw.peahen);
                break;
            }
            case "Penguins": {
                set_sound(R.raw.penguins);
                break;
            }
            case "Pheasant": {
                set_sound(R.raw.pheasant);
                break;
            }
            case "Pigeon": {
                set_sound(R.raw.pigeon);
                break;
            }
            case "Puffin Auk": {
                set_sound(R.raw.puffinauk);
                break;
            }
            case "Quail": {
                set_sound(R.raw.quail);
                break;
            }
            case "Red Tailed Hawk": {
                set_sound(R.raw.red_tailed_hawk);
                break;
            }
            case "Rooster Cock": {
                set_sound(R.raw.roostercoke);
                break;
            }
            case "Seabirds": {
                set_sound(R.raw.seabirds);
                break;
            }
            case "Shorebirds": {
                set_sound(R.raw.shorebirds);
                break;
            }
            case "Sparrow": {
                set_sound(R.raw.sparrow);
                break;
            }
            case "Starling": {
                set_sound(R.raw.starling);
                break;
            }
            case "Swallow": {
                set_sound(R.raw.swallow);
                break;
            }
            case "Swans Swallows": {
                set_sound(R.raw.swan_swallows);
                break;
            }
            case "Swifts": {
                set_sound(R.raw.swift);
                break;
            }
            case "Terns": {
                set_sound(R.raw.terns);
                break;
            }
            case "Thrushes": {
                set_sound(R.raw.thrushes);
                break;
            }
            case "Tomtit": {
                set_sound(R.raw.tomtit);
                break;
            }
            case "Vulture": {
                set_sound(R.raw.vulture);
                break;
            }
            case "Warblers": {
                set_sound(R.raw.warbler);
                break;
            }
            case "Woodpecker": {
                set_sound(R.raw.woodpecker);
                break;
            }
            case "wrens": {
                set_sound(R.raw.wrens);
                break;
            }
            default: {
                break;
            }

        }
    }

    /**
     * Shows a title-less, cancelable dialog with three choices. Each choice builds an
     * android.resource URI from the package name and set_ring, writes it as the system default for
     * its type, shows a toast and closes the dialog. The URI is read from set_ring when a choice
     * is tapped, not from rawId.
     */
    private void setAsDefaultRingtoneOrNotification(int rawId) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ringset_dialog);
        dialog.setCancelable(true);
        // The transparent window background means only the layout's own drawing shows around the
        // dialog content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView Set_Ringtone = dialog.findViewById(R.id.set_ringtone);
        TextView Set_Notification = dialog.findViewById(R.id.set_notification);
        TextView Set_Alarm_Tone = dialog.findViewById(R.id.set_alarm);
        Set_Ringtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + set_ring);
                // setActualDefaultRingtoneUri writes to system settings, which is why the Set
                // button checks the write-settings grant before this dialog opens. The toast is
                // shown whenever the call returns without throwing.
                RingtoneManager.setActualDefaultRingtoneUri(Bird_View_Activity.this, RingtoneManager.TYPE_RINGTONE, uri);
                Toast.makeText(Bird_View_Activity.this, "Set Successfully", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        Set_Notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + set_ring);
                // Same steps as the ringtone choice, but for TYPE_NOTIFICATION.
                RingtoneManager.setActualDefaultRingtoneUri(Bird_View_Activity.this, RingtoneManager.TYPE_NOTIFICATION, uri);
                Toast.makeText(Bird_View_Activity.this, "Set Successfully", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        Set_Alarm_Tone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + set_ring);
                // Same steps again, with TYPE_ALARM for the alarm choice.
                RingtoneManager.setActualDefaultRingtoneUri(Bird_View_Activity.this, RingtoneManager.TYPE_ALARM, uri);
                Toast.makeText(Bird_View_Activity.this, "Set Successfully", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private Uri getInternalUri(int rawId) {
        return ContentUris.withAppendedId(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, set_ring);
    }

    /**
     * Switches the icons before playing and records rawId in set_ring for the ringtone dialog. It
     * then replaces the player, releasing the old one before creating the new one, so the earlier
     * sound ends before the new one begins.
     */
    private void set_sound(int rawId){
        Play.setVisibility(View.GONE);
        Mute.setVisibility(View.VISIBLE);
        set_ring = rawId;
        if (mediaPlayerThis!=null)
            mediaPlayerThis.release();
        // MediaPlayer.create returns a player that is already prepared, so start can follow
        // directly. It returns null when the resource cannot be opened, and start would then throw
        // NullPointerException.
        mediaPlayerThis=MediaPlayer.create(this,rawId);
        mediaPlayerThis.start();
    }

    @Override
    public void onDestroy() {

        // Release before super.onDestroy so sound does not continue after the screen is gone.
        if (mediaPlayerThis!=null)
            mediaPlayerThis.release();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Leaving the screen, for example pressing Home, only stops the sound; the screen stays.
        if (mediaPlayerThis!=null)
            mediaPlayerThis.stop();
    }

    /**
     * Pauses rather than stopping or releasing the player; onDestroy releases it once the finished
     * activity is destroyed.
     */
    @Override
    public void onBackPressed() {
        if (mediaPlayerThis!=null)
            mediaPlayerThis.pause();
        super.onBackPressed();
        MyApplication.Top_Show_Ads1(this);


    }
}
