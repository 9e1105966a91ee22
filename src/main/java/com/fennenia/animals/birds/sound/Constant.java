/*
 * Static data and helpers shared by the screens. Parallel arrays pair drawable ids with display
 * names for the category, animal and bird lists, and a single static MediaPlayer plays short
 * sounds. Small helpers check the write-settings grant and keep one string in SharedPreferences.
 * The arrays are paired by index, so entry i of an image array belongs with entry i of its text
 * array, and any insertion or removal has to be made at the same position in both. The bird names
 * are also the keys that Bird_View_Activity switches on, so an entry renamed here loses its
 * picture and sound on that screen.
 */
package com.fennenia.animals.birds.sound;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class Constant {

    /**
     * One player shared by Sound and playClickSound. Each call releases the player it held before,
     * so a click ends a sound started through Sound.
     */
    public static MediaPlayer mediaPlayer;


    /**
     * Index 0 is Animal and index 1 is Bird, both here and in listSubIcontxt.
     */
    public static final int[] listSubIconImg = {
            R.drawable.animal,
            R.drawable.bird,
    };
    public static final String[] listSubIcontxt = {
            "Animal",
            "Bird",
    };

    /**
     * Paired by index with listAnimaltxt, so the two arrays must keep the same length and order.
     */
    public static final int[] listAnimalImg = {
            R.drawable.antelope,
            R.drawable.arctic_wolf,
            R.drawable.badger,
            R.drawable.bat,
            R.drawable.bear,
            R.drawable.camel,
            R.drawable.cat,
            R.drawable.chimpanzee,
            R.drawable.chipmunk,
            R.drawable.cow,
            R.drawable.coyote,
            R.drawable.deer,
            R.drawable.dog,
            R.drawable.donkey,
            R.drawable.elephant,
            R.drawable.elk,
            R.drawable.giraffe,
            R.drawable.goat,
            R.drawable.gorilla,
            R.drawable.hare,
            R.drawable.hedgehog,
            R.drawable.hippopotamus,
            R.drawable.horse,
            R.drawable.koala,
            R.drawable.leopard,
            R.drawable.lion,
            R.drawable.monkey,
            R.drawable.otter,
            R.drawable.panda,
            R.drawable.pig,
            R.drawable.porcupine,
            R.drawable.possum,
            R.drawable.rabbit,
            R.drawable.raccoon,
            R.drawable.rat,
            R.drawable.red_panda,
            R.drawable.sheap,
            R.drawable.squirrel,
            R.drawable.walrus,
            R.drawable.wolf,
            R.drawable.wombat,
            R.drawable.zebra,
    };


    public static final String[] listAnimaltxt = {

            "Antelope",
            "Arctic Wolf",
            "Badger",
            "Bat",
            "Bear",
            "Camel",
            "Cat",
            "Chimpanzee",
            "Chipmunk",
            "Cow",
            "Coyote",
            "Deer",
            "Dog",
            "Donkey",
            "Elephant",
            "Elk",
            "Giraffe",
            "Goat",
            "Gorilla",
            "Hare",
            "Hedgehog",
            "Hippopotamus",
            "Horse",
            "Koala",
            "Leopard",
            "Lion",
            "Monkey",
            "Otter",
            "Panda",
            "Pig",
            "Porcupine",
            "Possum",
            "Rabbit",
            "Raccoon",
            "Rat",
            "Red Panda",
            "Sheep",
            "Squirrel",
            "Walrus",
            "Wolf",
            "Wombat",
            "zebra",
    };


    /**
     * Paired by index with listBirdtxt and kept in the same order as that name list.
     */
    public static final int[] listBirdImg = {
            R.drawable.avadavat,
            R.drawable.blackbird,
            R.drawable.buzzard,
            R.drawable.canary,
            R.drawable.chickadees,
            R.drawable.coot,
            R.drawable.crane,
            R.drawable.crow,
            R.drawable.cuckoo,
            R.drawable.dove,
            R.drawable.duck,
            R.drawable.falcons,
            R.drawable.fantail,
            R.drawable.finches,
            R.drawable.flycatchers,
            R.drawable.geese,
            R.drawable.goose,
            R.drawable.gulls,
            R.drawable.hawk_hen,
            R.drawable.heron,
            R.drawable.hoopoe,
            R.drawable.hummingbirds,
            R.drawable.jays_nuthatches,
            R.drawable.king_fisher,
            R.drawable.lark,
            R.drawable.nightingale,
            R.drawable.ostrich,
            R.drawable.owl,
            R.drawable.parrot,
            R.drawable.partridge,
            R.drawable.peacock,
            R.drawable.peahen,
            R.drawable.penguins,
            R.drawable.pheasant,
            R.drawable.pigeon,
            R.drawable.puffin_auk,
            R.drawable.quail,
            R.drawable.red_tailed_hawk,
            R.drawable.rooster_cock,
            R.drawable.seabirds,
            R.drawable.shorebirds,
            R.drawable.sparrow,
            R.drawable.starling,
            R.drawable.swallow,
            R.drawable.swans_swallows,
            R.drawable.swifts,
            R.drawable.terns,
            R.drawable.thrushes,
            R.drawable.tomtit,
            R.drawable.vulture,
            R.drawable.warblers,
            R.drawable.woodpecker,
            R.drawable.wrens,
    };
    /**
     * Each string must equal a case label in Bird_View_Activity's SetImage and playMemberSound,
     * spelling and case included (for example the lowercase "wrens"). Otherwise that screen shows
     * no matching picture and plays no sound.
     */
    public static final String[] listBirdtxt = {
            "Avadavat",
            "Blackbird",
            "Buzzard",
            "Canary",
            "Chickadees",
            "Coot",
            "Crane",
            "Crow",
            "Cuckoo",
            "Dove",
            "Duck",
            "Falcons",
            "Fantail",
            "Finches",
            "Flycatchers",
            "Geese",
            "Goose",
            "Gulls",
            "Hawk Hen",
            "Heron",
            "Hoopoe",
            "Hummingbirds",
            "Jay Snuthatches",
            "King Fisher",
            "Lark",
            "Nightingale",
            "Ostrich",
            "Owl",
            "Parrot",
            "Partridge",
            "Peacock",
            "Peahen",
            "Penguins",
            "Pheasant",
            "Pigeon",
            "Puffin Auk",
            "Quail",
            "Red Tailed Hawk",
            "Rooster Cock",
            "Seabirds",
            "Shorebirds",
            "Sparrow",
            "Starling",
            "Swallow",
            "Swans Swallows",
            "Swifts",
            "Terns",
            "Thrushes",
            "Tomtit",
            "Vulture",
            "Warblers",
            "Woodpecker",
            "wrens",
    };



    /**
     * Name of the private SharedPreferences file used by adsSaveAdId and adsopenAdId.
     */
    private static final String MY_PREFS_NAME = "ABAds";

    public static boolean SHOW_OPEN_ADS = true;
    public static boolean autoCall;
    public static boolean OPEN_ADS = false;


    public static String
            IS_ALARM = "IS_ALARM",
    IS_RINGTONE = "IS_RINGTONE",
            IS_NOTIFICATION = "IS_NOTIFICATION",
            IS_MUSIC = "IS_MUSIC"
                    ;

    /**
     * Creates a new prepared player for the resource and starts it at once. The previous player
     * referenced here is released first.
     */
    public static void Sound(Context context, int rawId) {
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(context, rawId);
        mediaPlayer.start();



    }

    /**
     * Stops the shared player without releasing it; context and rawId are not used. A stopped
     * player cannot simply be started again, so new playback goes through Sound or playClickSound,
     * which release it and create a new one.
     */
    public static void stop_sound(Context context, int rawId) {
        if (mediaPlayer != null)
            mediaPlayer.stop();
    }

    /**
     * Plays R.raw.click_sound through the shared field, releasing whatever it held.
     */
    public static void playClickSound(Context context) {
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(context, R.raw.click_sound);
        mediaPlayer.start();

    }

    /**
     * Below API 23 no runtime check is made and true is returned. From API 23, when canWrite is
     * false, the system screen for this package's write-settings grant is opened and false is
     * returned, so the caller skips the write. The caller only sees a later grant when it calls
     * this method again.
     */
    public static boolean checkSystemWritePermission(Activity activity) {
        boolean retVal = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            retVal = Settings.System.canWrite(activity);
            if (!retVal) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            }
        }
        return retVal;
    }

    /**
     * Stores the id under the key "appopenid". apply writes to disk in the background, but the new
     * value is visible to adsopenAdId at once through the in-memory preferences.
     */
    public static void adsSaveAdId(Context context, String appopenid) {
        SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("appopenid", appopenid);
        editor.apply();
    }

    /**
     * When nothing has been saved, this returns the four-letter string "null", not a Java null.
     * Callers must compare with that string rather than check for null.
     */
    public static String adsopenAdId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString("appopenid", "null");
    }



}
