/*
 * Checks the animal and bird grids and the sound screens they open, against the name and picture
 * arrays in Constant. openGrid reaches a grid the way a user does, through the category screen,
 * and checkGrid binds every row through the adapter. openFromGrid taps one laid-out row and
 * follows its intent. checkSoundScreen then runs the shared checks from ScreensTest, ending with
 * the one that destroys the screen.
 */
package com.fennenia.animals.birds.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class AnimalsBirdsTest extends AppTest {

    /**
     * Resolves the drawable back to the resource id it was created from, so pictures are compared
     * by id.
     */
    static int shownImage(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static Activity openGrid(int category, Class<? extends Activity> gridScreen) {
        CategoryActivity categoryScreen = launch(CategoryActivity.class);
        categoryScreen.findViewById(category).performClick();
        // follow asserts that the started intent names the expected grid before building it.
        return follow(categoryScreen, gridScreen);
    }

    /**
     * Opens the grid from the category screen and checks every row: its picture and name, and
     * that a tap plays the click sound and opens the sound screen with that name.
     */
    private static void checkGrid(int category, Class<? extends Activity> gridScreen, int list,
                                  int image, int name, int item, int[] images, String[] names,
                                  Class<? extends Activity> soundScreen, String key) {
        Activity grid = openGrid(category, gridScreen);
        RecyclerView rows = grid.findViewById(list);
        // Cast to an adapter over the base ViewHolder type so createViewHolder and bindViewHolder
        // accept a holder of any concrete type.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
        assertEquals(2, ((GridLayoutManager) rows.getLayoutManager()).getSpanCount());
        assertEquals(names.length, adapter.getItemCount());
        for (int i = 0; i < names.length; i++) {
            // Rows are created and bound straight through the adapter, not laid out, so rows
            // beyond the visible part are checked too.
            RecyclerView.ViewHolder row = adapter.createViewHolder(rows, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            assertEquals(names[i], ((TextView) row.itemView.findViewById(name)).getText().toString());
            assertEquals(images[i], shownImage(row.itemView.findViewById(image)));
            row.itemView.findViewById(item).performClick();
            ScreensTest.assertPlays(Constant.mediaPlayer, R.raw.click_sound);
            // getNextStartedActivity takes the intent off the screen's queue, so each pass sees
            // the one its own click started.
            Intent sent = shadowOf(grid).getNextStartedActivity();
            assertEquals(soundScreen.getName(), sent.getComponent().getClassName());
            assertEquals(names[i], sent.getStringExtra(key));
        }
    }

    @Test
    public void animalGridShowsAll42AndOpensEach() {
        checkGrid(R.id.animal, AnimalActivity.class, R.id.animal_list, R.id.animal_image, R.id.animal_name,
                R.id.animal_item, Constant.listAnimalImg, Constant.listAnimaltxt, Animal_View_Activity.class, "numberOfAnimal");
        // The count is pinned here, as checkGrid only matches the adapter against the array's own
        // length.
        assertEquals(42, Constant.listAnimaltxt.length);
    }

    @Test
    public void birdGridShowsAll53AndOpensEach() {
        checkGrid(R.id.bird, BirdActivity.class, R.id.bird_list, R.id.bird_image, R.id.bird_name,
                R.id.bird_item, Constant.listBirdImg, Constant.listBirdtxt, Bird_View_Activity.class, "numberOfBird");
        assertEquals(53, Constant.listBirdtxt.length);
    }

    /** Opens a sound screen as its grid does, for the entry at that row. */
    private static <T extends Activity> ActivityController<T> openFromGrid(int category,
            Class<? extends Activity> gridScreen, int list, int item, int row, Class<T> soundScreen) {
        Activity grid = openGrid(category, gridScreen);
        RecyclerView rows = grid.findViewById(list);
        rows.scrollToPosition(row);
        // Scrolling only takes effect once the main looper runs the layout; until then
        // findViewHolderForAdapterPosition has no holder for a row off screen.
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(item).performClick();
        return followScreen(grid, soundScreen);
    }

    /**
     * The player comes through a supplier because Play replaces it, and later checks need the
     * current one.
     */
    private static void checkSoundScreen(ActivityController<? extends Activity> controller, int nameView, String name,
                                         int frame, int image, int raw, Supplier<MediaPlayer> player) {
        Activity screen = controller.get();
        assertEquals(name, ((TextView) screen.findViewById(nameView)).getText().toString());
        assertEquals(image, shownImage(screen.findViewById(frame)));
        ScreensTest.assertPlays(player.get(), raw);
        ScreensTest.assertStopsAndPlays(screen, raw, player);

        ScreensTest.assertSetsTones(screen, raw);
        // Runs last because it destroys the screen.
        ScreensTest.assertStaysWhenStopped(controller, player);
    }

    @Test
    public void animalScreenPlaysStopsAndSetsItsSound() {
        ActivityController<Animal_View_Activity> screen = openFromGrid(R.id.animal, AnimalActivity.class,
                R.id.animal_list, R.id.animal_item, 1, Animal_View_Activity.class);
        // Row 1 of the animal grid is expected to be Arctic Wolf, with its own picture and sound.
        checkSoundScreen(screen, R.id.animalname, "Arctic Wolf", R.id.img_frame_animal, R.drawable.arctic_wolf,
                R.raw.arcticwolf, () -> screen.get().mp);
    }

    @Test
    public void birdScreenPlaysStopsAndSetsItsSound() {
        ActivityController<Bird_View_Activity> screen = openFromGrid(R.id.bird, BirdActivity.class,
                R.id.bird_list, R.id.bird_item, 18, Bird_View_Activity.class);
        // Row 18 of the bird grid is expected to be Hawk Hen.
        checkSoundScreen(screen, R.id.birdname, "Hawk Hen", R.id.img_frame_bird, R.drawable.hawk_hen,
                R.raw.hawkhen, () -> screen.get().mediaPlayerThis);
    }

    /** Every name of the grids has its own picture, the grid's, and a sound on its screen. */
    @Test
    public void everyAnimalAndBirdHasItsPictureAndASound() {
        // Holds the sound ids of all screens; as a set it drops repeats, so a size of 42 + 53 = 95
        // means no two entries share a sound.
        Set<Integer> sounds = new HashSet<>();
        for (int i = 0; i < Constant.listAnimaltxt.length; i++) {
            Animal_View_Activity screen = Robolectric.buildActivity(Animal_View_Activity.class,
                    new Intent().putExtra("numberOfAnimal", Constant.listAnimaltxt[i])).setup().get();
            // The same index in the name and picture arrays must pick the same entry on the sound
            // screen as in the grid.
            assertEquals(Constant.listAnimalImg[i], shownImage(screen.Animal_Frame));
            assertTrue(screen.mp.isPlaying());
            sounds.add(screen.set_ring);
        }
        for (int i = 0; i < Constant.listBirdtxt.length; i++) {
            Bird_View_Activity screen = Robolectric.buildActivity(Bird_View_Activity.class,
                    new Intent().putExtra("numberOfBird", Constant.listBirdtxt[i])).setup().get();
            assertEquals(Constant.listBirdImg[i], shownImage(screen.Bird_Frame));
            assertTrue(screen.mediaPlayerThis.isPlaying());
            sounds.add(screen.set_ring);
        }
        // Only the first id the set yields is checked to be non-zero.
        assertNotEquals(0, (int) sounds.iterator().next());
        assertEquals(42 + 53, sounds.size());
    }
}
