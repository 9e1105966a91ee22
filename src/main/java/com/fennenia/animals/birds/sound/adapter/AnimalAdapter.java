/*
 * Backs a RecyclerView of animal rows built from two parallel arrays, image resource ids and
 * labels, with the image array's length as the item count. Each bound row gets a click listener
 * that plays the click sound, calls MyApplication.Top_Show_Ads and then starts
 * Animal_View_Activity with a name picked by position and a "from" extra of 1. A second view type
 * inflating an ad layout exists beside the row type, and getItemViewType alone decides which of
 * the two a position gets.
 */
package com.fennenia.animals.birds.sound.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennenia.animals.birds.sound.Animal_View_Activity;
import com.fennenia.animals.birds.sound.Constant;
import com.fennenia.animals.birds.sound.MyApplication;
import com.fennenia.animals.birds.sound.R;

/**
 * Shows one row per entry of the image array. Row i takes its picture from listAnimalImg[i] and
 * its label from listAnimaltxt[i], but the name sent on click comes from the fixed switch in
 * gotoAnimalViewActivity. The two arrays and that switch must therefore stay in the same order.
 */
public class AnimalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept apart from activity: the context plays the click sound and starts Animal_View_Activity,
     * while the activity inflates layouts and is passed to the ad calls.
     */
    private Context context;
    private Activity activity;
    /**
     * Sets the item count, so listAnimaltxt needs at least as many entries or binding a row throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] listAnimalImg;
    private String[] listAnimaltxt;

    /**
     * View type ids, 1 for animal rows and 0 for the ad layout; onCreateViewHolder and
     * onBindViewHolder branch on these same values.
     */
    private final int VIEW_TYPE_ITEM = 1;
    private final int VIEW_TYPE_Ad = 0;

    public AnimalAdapter(Activity activity, Context context, int[] listAnimalImg, String[] listAnimaltxt) {
        this.context = context;
        this.activity = activity;
        this.listAnimalImg = listAnimalImg;
        this.listAnimaltxt = listAnimaltxt;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params while leaving it to the RecyclerView to add the view.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.animal_list, parent, false);
            return new ViewHolder(view);
        } else if (viewType == VIEW_TYPE_Ad) {
            View view = LayoutInflater.from(activity).inflate(R.layout.top_native_layout, parent, false);
            return new AdOption(view);
        }
        MyApplication.Top_Ad_load(activity);
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            AnimalAdapter.ViewHolder viewHolder = (AnimalAdapter.ViewHolder) holder;
            // The position indexes both arrays directly, e.g. position 5 shows listAnimalImg[5]
            // with listAnimaltxt[5].
            int images = listAnimalImg[position];
            String name = listAnimaltxt[position];
            viewHolder.Animal_img.setImageResource(images);
            viewHolder.Animal_txt.setText(name);


            // The lambda captures this bind-time position; the adapter never replaces or reorders
            // its arrays, so the value still names the tapped row. Top_Show_Ads runs before the
            // new activity is started.
            viewHolder.Animal_item.setOnClickListener(view -> {

                Constant.playClickSound(context);
                MyApplication.Top_Show_Ads(activity);
                gotoAnimalViewActivity(position);
            });
        } else if (holder.getItemViewType() == VIEW_TYPE_Ad) {


            LayoutInflater inflater = activity.getLayoutInflater();
            final View nativeholder = inflater.inflate(R.layout.top_native_layout, null, true);
            FrameLayout frameLayout = nativeholder.findViewById(R.id.ad_container);
            MyApplication.loadingNative(frameLayout);

        }
    }


    @Override
    public int getItemCount() {
        // The count comes from the image array alone; the label array's length is not checked.
        return listAnimalImg.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position from 0 to length − 1 maps to VIEW_TYPE_ITEM; only a position equal to the
        // length would map to VIEW_TYPE_Ad, e.g. with 42 images only position 42.
        int listSize = listAnimalImg.length;


        if (listSize != position) {
            return VIEW_TYPE_ITEM;
        }

        return VIEW_TYPE_Ad;
    }

    /**
     * Caches the image, label and clickable container of one animal_list row so binding does not
     * search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView Animal_img;
        public TextView Animal_txt;
        public RelativeLayout Animal_item;


        public ViewHolder(View itemView) {
            super(itemView);

            Animal_img = itemView.findViewById(R.id.animal_image);
            Animal_txt = itemView.findViewById(R.id.animal_name);
            Animal_item = itemView.findViewById(R.id.animal_item);

        }
    }

    /**
     * Holder for the ad view type, keeping its ad_container frame; as a non-static inner class
     * each instance holds a reference to its adapter.
     */
    public class AdOption extends RecyclerView.ViewHolder {


        public FrameLayout adContainer;

        public AdOption(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.ad_container);


        }
    }

    /**
     * Maps a row position to the fixed name sent as the numberOfAnimal extra, e.g. position 5
     * sends "Camel" and 41 sends "zebra", lowercase as written. Positions 0 to 41 have cases; any
     * other position adds no numberOfAnimal extra, yet the activity is still started.
     */
    private void gotoAnimalViewActivity(int position) {
        Intent intent = new Intent(context, Animal_View_Activity.class);

        switch (position) {
            case 0:
                intent.putExtra("numberOfAnimal", "Antelope");
                break;
            case 1:
                intent.putExtra("numberOfAnimal", "Arctic Wolf");
                break;
            case 2:
                intent.putExtra("numberOfAnimal", "Badger");
                break;
            case 3:
                intent.putExtra("numberOfAnimal", "Bat");
                break;
            case 4:
                intent.putExtra("numberOfAnimal", "Bear");
                break;
            case 5:
                intent.putExtra("numberOfAnimal", "Camel");
                break;
            case 6:
                intent.putExtra("numberOfAnimal", "Cat");
                break;
            case 7:
                intent.putExtra("numberOfAnimal", "Chimpanzee");
                break;
            case 8:
                intent.putExtra("numberOfAnimal", "Chipmunk");
                break;
            case 9:
                intent.putExtra("numberOfAnimal", "Cow");
                break;
            case 10:
                intent.putExtra("numberOfAnimal", "Coyote");
                break;
            case 11:
                intent.putExtra("numberOfAnimal", "Deer");
                break;
            case 12:
                intent.putExtra("numberOfAnimal", "Dog");
                break;
            case 13:
                intent.putExtra("numberOfAnimal", "Donkey");
                break;
            case 14:
                intent.putExtra("numberOfAnimal", "Elephant");
                break;
            case 15:
                intent.putExtra("numberOfAnimal", "Elk");
                break;
            case 16:
                intent.putExtra("numberOfAnimal", "Giraffe");
                break;
            case 17:
                intent.putExtra("numberOfAnimal", "Goat");
                break;
            case 18:
                intent.putExtra("numberOfAnimal", "Gorilla");
                break;
            case 19:
                intent.putExtra("numberOfAnimal", "Hare");
                break;
            case 20:
                intent.putExtra("numberOfAnimal", "Hedgehog");
                break;
            case 21:
                intent.putExtra("numberOfAnimal", "Hippopotamus");
                break;
            case 22:
                intent.putExtra("numberOfAnimal", "Horse");
                break;
            case 23:
                intent.putExtra("numberOfAnimal", "Koala");
                break;
            case 24:
                intent.putExtra("numberOfAnimal", "Leopard");
                break;
            case 25:
                intent.putExtra("numberOfAnimal", "Lion");
                break;
            case 26:
                intent.putExtra("numberOfAnimal", "Monkey");
                break;
            case 27:
                intent.putExtra("numberOfAnimal", "Otter");
                break;
            case 28:
                intent.putExtra("numberOfAnimal", "Panda");
                break;
            case 29:
                intent.putExtra("numberOfAnimal", "Pig");
                break;
            case 30:
                intent.putExtra("numberOfAnimal", "Porcupine");
                break;
            case 31:
                intent.putExtra("numberOfAnimal", "Possum");
                break;
            case 32:
                intent.putExtra("numberOfAnimal", "Rabbit");
                break;
            case 33:
                intent.putExtra("numberOfAnimal", "Raccoon");
                break;
            case 34:
                intent.putExtra("numberOfAnimal", "Rat");
                break;
            case 35:
                intent.putExtra("numberOfAnimal", "Red Panda");
                break;
            case 36:
                intent.putExtra("numberOfAnimal", "Sheep");
                break;
            case 37:
                intent.putExtra("numberOfAnimal", "Squirrel");
                break;
            case 38:
                intent.putExtra("numberOfAnimal", "Walrus");
                break;
            case 39:
                intent.putExtra("numberOfAnimal", "Wolf");
                break;
            case 40:
                intent.putExtra("numberOfAnimal", "Wombat");
                break;
            case 41:
                intent.putExtra("numberOfAnimal", "zebra");
                break;


        }
        // Always 1 here, whatever the position; BirdAdapter sends the same value.
        intent.putExtra("from", 1);
        context.startActivity(intent);
    }
}
