/*
 * Backs a RecyclerView of bird rows from two parallel arrays, image resource ids and labels,
 * taking the item count from the image array. Binding a row sets its picture and text and a click
 * listener that plays the click sound, calls MyApplication.Top_Show_Ads and then starts
 * Bird_View_Activity with a position-chosen name under numberOfBird plus "from" set to 1. An ad
 * view type inflating top_native_layout sits beside the row type, selected only through
 * getItemViewType.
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

import com.fennenia.animals.birds.sound.Bird_View_Activity;
import com.fennenia.animals.birds.sound.Constant;
import com.fennenia.animals.birds.sound.MyApplication;
import com.fennenia.animals.birds.sound.R;

/**
 * Shows one row per entry of the image array. Row i takes its picture from listBirdImg[i] and its
 * label from listBirdtxt[i], but the name sent on click comes from the fixed switch in
 * gotoBirdViewActivity. The two arrays and that switch must therefore stay in the same order.
 */
public class BirdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for the click sound and for starting Bird_View_Activity; the activity field is used for
     * inflating and for the ad calls.
     */
    private Context context;
    private Activity activity;
    /**
     * Drives getItemCount and getItemViewType; listBirdtxt must be at least this long or binding a
     * late row throws ArrayIndexOutOfBoundsException.
     */
    private int[] listBirdImg;
    private String[] listBirdtxt;

    /**
     * Type ids compared in onCreateViewHolder and onBindViewHolder: 1 for bird rows, 0 for the ad
     * layout.
     */
    private final int VIEW_TYPE_ITEM = 1;
    private final int VIEW_TYPE_Ad = 0;

    public BirdAdapter(Activity activity, Context context, int[] listBirdImg, String[] listBirdtxt) {
        this.context = context;
        this.activity = activity;
        this.listBirdImg = listBirdImg;
        this.listBirdtxt = listBirdtxt;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false, so it gets RecyclerView
        // layout params and is attached by the RecyclerView itself.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.bird_list, parent, false);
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
            BirdAdapter.ViewHolder viewHolder = (BirdAdapter.ViewHolder) holder;
            // Both arrays share the row index, e.g. position 3 shows listBirdImg[3] labelled
            // listBirdtxt[3].
            int images = listBirdImg[position];
            String name = listBirdtxt[position];
            viewHolder.Bird_img.setImageResource(images);
            viewHolder.Bird_txt.setText(name);

            // Captures the position passed to this bind; the arrays are never changed by the
            // adapter, so it still matches the tapped row. Top_Show_Ads is called first, then the
            // new screen is started.
            viewHolder.Bird_item.setOnClickListener(view -> {

                Constant.playClickSound(context);
                MyApplication.Top_Show_Ads(activity);
                gotoBirdViewActivity(position);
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
        // Only the image array's length counts; the label array is read by index without a length
        // check.
        return listBirdImg.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to length − 1 all return VIEW_TYPE_ITEM; only a position equal to the length
        // would return VIEW_TYPE_Ad, e.g. 53 if there are 53 images.
        int listSize = listBirdImg.length;


        if (listSize != position) {
            return VIEW_TYPE_ITEM;
        }

        return VIEW_TYPE_Ad;
    }

    /**
     * Holds the image, label and clickable RelativeLayout of one bird_list row, looked up once
     * when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView Bird_img;
        public TextView Bird_txt;
        public RelativeLayout Bird_item;


        public ViewHolder(View itemView) {
            super(itemView);

            Bird_img = itemView.findViewById(R.id.bird_image);
            Bird_txt = itemView.findViewById(R.id.bird_name);
            Bird_item = itemView.findViewById(R.id.bird_item);

        }
    }

    /**
     * Holder for the ad view type with its ad_container frame; being non-static, each instance
     * keeps a reference to the enclosing adapter.
     */
    public class AdOption extends RecyclerView.ViewHolder {


        public FrameLayout adContainer;

        public AdOption(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.ad_container);


        }
    }

    /**
     * Chooses the numberOfBird value from a fixed table of 53 names for positions 0 to 52, e.g. 22
     * sends "Jay Snuthatches" and 52 sends "wrens", spelled and cased exactly as written. A
     * position outside that range adds no numberOfBird extra, but the activity is still started
     * with only "from".
     */
    private void gotoBirdViewActivity(int position) {
        Intent intent = new Intent(context, Bird_View_Activity.class);

        switch (position) {
            case 0:
                intent.putExtra("numberOfBird", "Avadavat");
                break;
            case 1:
                intent.putExtra("numberOfBird", "Blackbird");
                break;
            case 2:
                intent.putExtra("numberOfBird", "Buzzard");
                break;
            case 3:
                intent.putExtra("numberOfBird", "Canary");
                break;
            case 4:
                intent.putExtra("numberOfBird", "Chickadees");
                break;
            case 5:
                intent.putExtra("numberOfBird", "Coot");
                break;
            case 6:
                intent.putExtra("numberOfBird", "Crane");
                break;
            case 7:
                intent.putExtra("numberOfBird", "Crow");
                break;
            case 8:
                intent.putExtra("numberOfBird", "Cuckoo");
                break;
            case 9:
                intent.putExtra("numberOfBird", "Dove");
                break;
            case 10:
                intent.putExtra("numberOfBird", "Duck");
                break;
            case 11:
                intent.putExtra("numberOfBird", "Falcons");
                break;
            case 12:
                intent.putExtra("numberOfBird", "Fantail");
                break;
            case 13:
                intent.putExtra("numberOfBird", "Finches");
                break;
            case 14:
                intent.putExtra("numberOfBird", "Flycatchers");
                break;
            case 15:
                intent.putExtra("numberOfBird", "Geese");
                break;
            case 16:
                intent.putExtra("numberOfBird", "Goose");
                break;
            case 17:
                intent.putExtra("numberOfBird", "Gulls");
                break;
            case 18:
                intent.putExtra("numberOfBird", "Hawk Hen");
                break;
            case 19:
                intent.putExtra("numberOfBird", "Heron");
                break;
            case 20:
                intent.putExtra("numberOfBird", "Hoopoe");
                break;
            case 21:
                intent.putExtra("numberOfBird", "Hummingbirds");
                break;
            case 22:
                intent.putExtra("numberOfBird", "Jay Snuthatches");
                break;
            case 23:
                intent.putExtra("numberOfBird", "King Fisher");
                break;
            case 24:
                intent.putExtra("numberOfBird", "Lark");
                break;
            case 25:
                intent.putExtra("numberOfBird", "Nightingale");
                break;
            case 26:
                intent.putExtra("numberOfBird", "Ostrich");
                break;
            case 27:
                intent.putExtra("numberOfBird", "Owl");
                break;
            case 28:
                intent.putExtra("numberOfBird", "Parrot");
                break;
            case 29:
                intent.putExtra("numberOfBird", "Partridge");
                break;
            case 30:
                intent.putExtra("numberOfBird", "Peacock");
                break;
            case 31:
                intent.putExtra("numberOfBird", "Peahen");
                break;
            case 32:
                intent.putExtra("numberOfBird", "Penguins");
                break;
            case 33:
                intent.putExtra("numberOfBird", "Pheasant");
                break;
            case 34:
                intent.putExtra("numberOfBird", "Pigeon");
                break;
            case 35:
                intent.putExtra("numberOfBird", "Puffin Auk");
                break;
            case 36:
                intent.putExtra("numberOfBird", "Quail");
                break;
            case 37:
                intent.putExtra("numberOfBird", "Red Tailed Hawk");
                break;
            case 38:
                intent.putExtra("numberOfBird", "Rooster Cock");
                break;
            case 39:
                intent.putExtra("numberOfBird", "Seabirds");
                break;
            case 40:
                intent.putExtra("numberOfBird", "Shorebirds");
                break;
            case 41:
                intent.putExtra("numberOfBird", "Sparrow");
                break;
            case 42:
                intent.putExtra("numberOfBird", "Starling");
                break;
            case 43:
                intent.putExtra("numberOfBird", "Swallow");
                break;
            case 44:
                intent.putExtra("numberOfBird", "Swans Swallows");
                break;
            case 45:
                intent.putExtra("numberOfBird", "Swifts");
                break;
            case 46:
                intent.putExtra("numberOfBird", "Terns");
                break;
            case 47:
                intent.putExtra("numberOfBird", "Thrushes");
                break;
            case 48:
                intent.putExtra("numberOfBird", "Tomtit");
                break;
            case 49:
                intent.putExtra("numberOfBird", "Vulture");
                break;
            case 50:
                intent.putExtra("numberOfBird", "Warblers");
                break;
            case 51:
                intent.putExtra("numberOfBird", "Woodpecker");
                break;
            case 52:
                intent.putExtra("numberOfBird", "wrens");
                break;
        }
        // Set to 1 for every position, the same value AnimalAdapter sends.
        intent.putExtra("from", 1);
        context.startActivity(intent);
    }
}
