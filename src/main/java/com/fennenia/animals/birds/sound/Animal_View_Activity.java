/*
 * Shows one animal chosen by name and plays its sound, with buttons to stop it, replay it and set
 * it as a system tone. The name arrives as the "numberOfAnimal" intent extra. onCreate passes it
 * to SetImage, which picks a drawable, and to playMemberSound, which picks a raw resource and
 * hands it to set_sound. set_sound is the only place that creates a MediaPlayer, and it records
 * the resource id in set_ring, which the Set button later passes to the tone dialog. The shared
 * player in mp is stopped by the Mute button and by onStop, paused on back, and released when it
 * is replaced and in onDestroy.
 */
package com.fennenia.animals.birds.sound;

import android.app.Dialog;
import android.content.ContentUris;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/** @noinspection ALL*/
public class Animal_View_Activity extends AppCompatActivity {
    /**
     * Display name taken from the intent and used as the key for both switches. It must match a
     * case label exactly, including letter case, or no image or sound is chosen.
     */
    String intent_Animal;
    private TextView AnimalName;
    /**
     * Play and Mute are shown one at a time: set_sound shows Mute and hides Play, and the Mute
     * handler does the reverse.
     */
    ImageView Animal_Frame, Play, Set, Mute;
    /**
     * Current player; null until the first set_sound call, and replaced rather than reused for
     * each new sound.
     */
    MediaPlayer mp;
    /**
     * set_ring holds the raw resource id of the last sound started and is 0 until set_sound runs;
     * from is read from the intent and is 1 when the extra is absent.
     */
    int from, set_ring;
    private boolean onPause = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal_view);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MyApplication.Top_Ad_load1(Animal_View_Activity.this);
        MyApplication.loadingBanner(findViewById(R.id.adview_container));

        Animal_Frame = findViewById(R.id.img_frame_animal);
        Play = findViewById(R.id.img_play);
        Set = findViewById(R.id.img_set);
        Mute = findViewById(R.id.img_stop);
        AnimalName = findViewById(R.id.animalname);

        // This value must be non-null: both switches below switch on this String, and a switch on
        // a null String throws NullPointerException.
        intent_Animal = getIntent().getStringExtra("numberOfAnimal");
        from = getIntent().getIntExtra("from", 1);
        AnimalName.setText(intent_Animal + "");
        SetImage(intent_Animal);
        // Starting the sound here also fills set_ring before the Set button can be tapped.
        playMemberSound();

        // Every tap goes through set_sound, which releases the player held in mp and creates a
        // fresh one.
        Play.setOnClickListener(view -> playMemberSound());

        // Stops rather than releases the player. A stopped MediaPlayer cannot simply be started
        // again, so the Play handler goes through set_sound, which builds a new one.
        Mute.setOnClickListener(view -> {
            Play.setVisibility(View.VISIBLE);
            Mute.setVisibility(View.GONE);
            if (mp != null) {
                mp.stop();
            }
        });

        // setActualDefaultRingtoneUri changes system settings, so the dialog opens only when
        // Constant.checkSystemWritePermission returns true. set_ring is read at tap time, so it
        // names whichever sound set_sound last started.
        Set.setOnClickListener(view -> {
            if (Constant.checkSystemWritePermission(this)) {
                setAsDefaultRingtoneOrNotification(set_ring);
            }
        });

    }

    private void setFrameImage(int frame) {
        Animal_Frame.setImageResource(frame);
    }

    /**
     * Maps a display name to its drawable and shows it in Animal_Frame; a name with no matching
     * case leaves the frame as the layout set it. Any running sound is stopped first, but when
     * this is called from onCreate, mp is still null, so only the image changes.
     */
    private void SetImage(String animal) {
        if (mp != null) {
            mp.stop();
        }
        // These labels mirror those in playMemberSound. A name added to one switch needs a case in
        // the other, or that animal will get a picture without a sound, or the reverse.
        switch (animal) {
            case "Monkey": {
                setFrameImage(R.drawable.monkey);
            }
            break;
            case "Possum": {
                setFrameImage(R.drawable.possum);
            }
            break;
            case "Rabbit": {
                setFrameImage(R.drawable.rabbit);
            }
            break;
            case "Walrus": {
                setFrameImage(R.drawable.walrus);
            }
            break;
            case "Wombat": {
                setFrameImage(R.drawable.wombat);
            }
            break;
            case "Raccoon": {
                setFrameImage(R.drawable.raccoon);
            }
            break;
            case "Porcupine": {
                setFrameImage(R.drawable.porcupine);
            }
            break;
            case "Hedgehog": {
                setFrameImage(R.drawable.hedgehog);
            }
            break;
            case "Squirrel": {
                setFrameImage(R.drawable.squirrel);
            }
            break;
            case "Antelope": {
                setFrameImage(R.drawable.antelope);
            }
            break;
            case "Hippopotamus": {
                setFrameImage(R.drawable.hippopotamus);
            }
            break;
            case "Bat": {
                setFrameImage(R.drawable.bat);
            }
            break;
            case "Cat": {
                setFrameImage(R.drawable.cat);
            }
            break;
            case "Cow": {
                setFrameImage(R.drawable.cow);
            }
            break;
            case "Dog": {
                setFrameImage(R.drawable.dog);
            }
            break;
            case "Elk": {
                setFrameImage(R.drawable.elk);
            }
            break;
            case "Pig": {
                setFrameImage(R.drawable.pig);
            }
            break;
            case "Rat": {
                setFrameImage(R.drawable.rat);
            }
            break;
            case "Bear": {
                setFrameImage(R.drawable.bear);
            }
            break;
            case "Deer": {
                setFrameImage(R.drawable.deer);
            }
            break;
            case "Goat": {
                setFrameImage(R.drawable.goat);
            }
            break;
            case "Hare": {
                setFrameImage(R.drawable.hare);
            }
            break;
            case "Lion": {
                setFrameImage(R.drawable.lion);
            }
            break;
            case "Wolf": {
                setFrameImage(R.drawable.wolf);
            }
            break;
            case "Elephant": {
                setFrameImage(R.drawable.elephant);
            }
            break;
            case "Camel": {
                setFrameImage(R.drawable.camel);
            }
            break;
            case "Horse": {
                setFrameImage(R.drawable.horse);
            }
            break;
            case "Koala": {
                setFrameImage(R.drawable.koala);
            }
            break;
            case "Otter": {
                setFrameImage(R.drawable.otter);
            }
            break;
            case "Panda": {
                setFrameImage(R.drawable.panda);
            }
            break;
            case "Sheep": {
                setFrameImage(R.drawable.sheap);
            }
            break;
            case "zebra": {
                setFrameImage(R.drawable.zebra);
            }
            break;
            case "Chimpanzee": {
                setFrameImage(R.drawable.chimpanzee);
            }
            break;
            case "Arctic Wolf": {
                setFrameImage(R.drawable.arctic_wolf);
            }
            break;
            case "Red Panda": {
                setFrameImage(R.drawable.red_panda);
            }
            break;
            case "Giraffe": {
                setFrameImage(R.drawable.giraffe);
            }
            break;
            case "Chipmunk": {
                setFrameImage(R.drawable.chipmunk);
            }
            break;
            case "Leopard": {
                setFrameImage(R.drawable.leopard);
            }
            break;
            case "Gorilla": {
                setFrameImage(R.drawable.gorilla);
            }
            break;
            case "Badger": {
                setFrameImage(R.drawable.badger);
            }
            break;
            case "Coyote": {
                setFrameImage(R.drawable.coyote);
            }
            break;
            case "Donkey": {
                setFrameImage(R.drawable.donkey);
            }
            break;
        }
    }

    /**
     * Maps intent_Animal to its raw sound resource and starts it through set_sound. A name with no
     * matching case plays nothing, leaves Play visible and leaves set_ring unchanged.
     */
    private void playMemberSound() {
        switch (intent_Animal) {
            case "Monkey": {
                set_sound(R.raw.monkey);
            }
            break;
            case "Possum": {
                set_sound(R.raw.possum);
            }
            break;
            case "Rabbit": {
                set_sound(R.raw.rabbit);
            }
            break;
            case "Walrus": {
                set_sound(R.raw.walrus);
            }
            break;
            case "Wombat": {
                set_sound(R.raw.wombat);
            }
            break;
            case "Raccoon": {
                set_sound(R.raw.raccoon);
            }
            break;
            case "Porcupine": {
                set_sound(R.raw.porcupine);
            }
            break;
            case "Hedgehog": {
                set_sound(R.raw.hedgehog);
            }
            break;
            case "Squirrel": {
                set_sound(R.raw.squirrel);
            }
            break;
            case "Antelope": {
                set_sound(R.raw.antelope);
            }
            break;
            case "Hippopotamus": {
                set_sound(R.raw.hippopotamus);
            }
            break;
            case "Bat": {
                set_sound(R.raw.bat);
            }
            break;
            case "Cat": {
                set_sound(R.raw.cat);
            }
            break;
            case "Cow": {
                set_sound(R.raw.cow);
            }
            break;
            case "Dog": {
                set_sound(R.raw.dog);
            }
            break;
            case "Elk": {
                set_sound(R.raw.elk);
            }
            break;
            case "Pig": {
                set_sound(R.raw.pig);
            }
            break;
            case "Rat": {
                set_sound(R.raw.rat);
            }
            break;
            case "Bear": {
                set_sound(R.raw.bear);
            }
            break;
            case "Deer": {
                set_sound(R.raw.deer);
            }
            break;
            case "Goat": {
                set_sound(R.raw.goat);
            }
            break;
            case "Hare": {
                set_sound(R.raw.hare);
            }
            break;
            case "Lion": {
                set_sound(R.raw.lion);
            }
            break;
            case "Wolf": {
                set_sound(R.raw.wolf);
            }
            break;
            case "Elephant": {
                set_sound(R.raw.elephant);
            }
            break;
            case "Camel": {
                set_sound(R.raw.camel);
            }
            break;
            case "Horse": {
                set_sound(R.raw.horse);
            }
            break;
            case "Koala": {
                set_sound(R.raw.koala);
            }
            break;
            case "Otter": {
                set_sound(R.raw.otter);
            }
            break;
            case "Panda": {
                set_sound(R.raw.panda);
            }
            break;
            case "Sheep": {
                set_sound(R.raw.sheap);
            }
            break;
            case "zebra": {
                set_sound(R.raw.zebra);
            }
            break;
            case "Chimpanzee": {
                set_sound(R.raw.chimpanzee);
            }
            break;
            case "Arctic Wolf": {
                set_sound(R.raw.arcticwolf);
            }
            break;
            case "Red Panda": {
                set_sound(R.raw.redpanda);
            }
            break;
            case "Giraffe": {
                set_sound(R.raw.giraffe);
            }
            break;
            case "Chipmunk": {
                set_sound(R.raw.chipmunk);
            }
            break;
            case "Leopard": {
                set_sound(R.raw.leopard);
            }
            break;
            case "Gorilla": {
                set_sound(R.raw.gorilla);
            }
            break;
            case "Badger": {
                set_sound(R.raw.badger);
            }
            break;
            case "Coyote": {
                set_sound(R.raw.coyote);
            }
            break;
            case "Donkey": {
                set_sound(R.raw.donkey);
            }
            break;
        }
    }

    private void setAsDefaultRingtoneOrNotification(int sound) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ringset_dialog);
        // Cancelable, so back or a tap outside closes the dialog without changing any setting.
        dialog.setCancelable(true);
        // A transparent window background lets only the layout's own drawing show around the
        // choices.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView ring = dialog.findViewById(R.id.set_ringtone);
        ring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sound is the id captured when the dialog was opened, not re-read from set_ring
                // on this tap.
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + sound);
                RingtoneManager.setActualDefaultRingtoneUri(Animal_View_Activity.this, RingtoneManager.TYPE_RINGTONE, uri);
                Toast.makeText(Animal_View_Activity.this, "Set Successfully", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

        TextView notification = dialog.findViewById(R.id.set_notification);
        notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + sound);
                RingtoneManager.setActualDefaultRingtoneUri(Animal_View_Activity.this, RingtoneManager.TYPE_NOTIFICATION, uri);
                Toast.makeText(Animal_View_Activity.this, "Set Successfully", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

        TextView alarm = dialog.findViewById(R.id.set_alarm);
        alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + sound);
                RingtoneManager.setActualDefaultRingtoneUri(Animal_View_Activity.this, RingtoneManager.TYPE_ALARM, uri);
                Toast.makeText(Animal_View_Activity.this, "Set Successfully", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds a content URI in the internal audio MediaStore table, with set_ring appended as the
     * row id.
     */
    private Uri getInternalUri(int indexOfUri) {
        return ContentUris.withAppendedId(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, set_ring);
    }

    /**
     * Entry point for every sound start: it swaps the buttons so Mute shows, records id for the
     * tone dialog and replaces the player.
     */
    private void set_sound(int id) {
        Play.setVisibility(View.GONE);
        Mute.setVisibility(View.VISIBLE);

        // remember the sound so it can be offered as ringtone
        set_ring = id;
        // Releasing the old player before creating the next means only one player holds native
        // audio resources. Without this, repeated Play taps would leave earlier players alive
        // until garbage collection.
        if (mp != null) {
            mp.release();
        }
        // MediaPlayer.create returns a prepared player, so start can follow at once.
        mp = MediaPlayer.create(this, id);
        mp.start();
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy so that sound does not outlive the screen.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    /**
     * Stops playback whenever the screen is no longer visible. The player object is kept so
     * onDestroy can release it, and a later Play tap builds a fresh one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mp != null) {
            mp.stop();
        }
    }

    /**
     * Pauses playback before the superclass handles back, then calls MyApplication.Top_Show_Ads1
     * with this activity; onDestroy later releases the paused player.
     */
    @Override
    public void onBackPressed() {
        if (mp != null) {
            mp.pause();
        }
        super.onBackPressed();
        MyApplication.Top_Show_Ads1(this);

    }
}
