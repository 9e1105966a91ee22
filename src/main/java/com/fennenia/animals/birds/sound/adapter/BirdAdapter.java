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
 * gotoLiveCallActivity. The two arrays and that switch must therefore stay in the same order.
 */
public class BirdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Activity activity;
    private int[] listBirdImg;
    private String[] listBirdtxt;

    private final int VIEW_TYPE_ITEM = 1;
    private final int VIEW_TYPE_Ad = 0;

    /**
     * listBirdtxt must be at least as long as listBirdImg. The count comes from the image array
     * alone, and binding indexes both arrays with the same position.
     */
    public BirdAdapter(Activity activity, Context context, int[] listBirdImg, String[] listBirdtxt) {
        this.context = context;
        this.activity = activity;
        this.listBirdImg = listBirdImg;
        this.listBirdtxt = listBirdtxt;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
            int images = listBirdImg[position];
            String name = listBirdtxt[position];
            viewHolder.Bird_img.setImageResource(images);
            viewHolder.Bird_txt.setText(name);

            viewHolder.Bird_item.setOnClickListener(view -> {

                Constant.playClickSound(context);
                MyApplication.Top_Show_Ads(activity);
                gotoLiveCallActivity(position);
            });
        } else if (holder.getItemViewType() == VIEW_TYPE_Ad) {
            LayoutInflater inflater = ((Activity) activity).getLayoutInflater();
            final View nativeholder = inflater.inflate(R.layout.top_native_layout, null, true);
            FrameLayout frameLayout = nativeholder.findViewById(R.id.ad_container);
            MyApplication.loadingNative(frameLayout);

        }
    }


    @Override
    public int getItemCount() {
        // Item count is the image array length alone; no extra slot is added for the ad type.
        return listBirdImg.length;
    }

    /**
     * Only a position equal to the image array length maps to the ad type. With positions 0 to
     * length-1, every row is an item row.
     */
    @Override
    public int getItemViewType(int position) {
        int listSize = listBirdImg.length;


        if (listSize != position) {
            return VIEW_TYPE_ITEM;
        }

        return VIEW_TYPE_Ad;
    }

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

    public class AdOption extends RecyclerView.ViewHolder {


        public FrameLayout linearLayout;

        public AdOption(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.ad_container);


        }
    }

    /**
     * Maps a row position to the bird name put under the key "numberOfBird". Positions 0 to 52
     * cover 53 names; for example, position 41 sends "Sparrow". Any other position starts the
     * activity with no name extra, only "from".
     */
    private void gotoLiveCallActivity(int position) {
        Intent LiveIntent = new Intent(context, Bird_View_Activity.class);

        switch (position) {
            // Names are sent exactly as written, including the lowercase "wrens" at 52.
            // Near-duplicates such as "Geese" at 15 and "Goose" at 16, or "Swallow" at 43 and
            // "Swans Swallows" at 44, are separate entries. Inserting a name shifts every later
            // case, so the image and label arrays must shift the same way.
            case 0:
                LiveIntent.putExtra("numberOfBird", "Avadavat");
                break;
            case 1:
                LiveIntent.putExtra("numberOfBird", "Blackbird");
                break;
            case 2:
                LiveIntent.putExtra("numberOfBird", "Buzzard");
                break;
            case 3:
                LiveIntent.putExtra("numberOfBird", "Canary");
                break;
            case 4:
                LiveIntent.putExtra("numberOfBird", "Chickadees");
                break;
            case 5:
                LiveIntent.putExtra("numberOfBird", "Coot");
                break;
            case 6:
                LiveIntent.putExtra("numberOfBird", "Crane");
                break;
            case 7:
                LiveIntent.putExtra("numberOfBird", "Crow");
                break;
            case 8:
                LiveIntent.putExtra("numberOfBird", "Cuckoo");
                break;
            case 9:
                LiveIntent.putExtra("numberOfBird", "Dove");
                break;
            case 10:
                LiveIntent.putExtra("numberOfBird", "Duck");
                break;
            case 11:
                LiveIntent.putExtra("numberOfBird", "Falcons");
                break;
            case 12:
                LiveIntent.putExtra("numberOfBird", "Fantail");
                break;
            case 13:
                LiveIntent.putExtra("numberOfBird", "Finches");
                break;
            case 14:
                LiveIntent.putExtra("numberOfBird", "Flycatchers");
                break;
            case 15:
                LiveIntent.putExtra("numberOfBird", "Geese");
                break;
            case 16:
                LiveIntent.putExtra("numberOfBird", "Goose");
                break;
            case 17:
                LiveIntent.putExtra("numberOfBird", "Gulls");
                break;
            case 18:
                LiveIntent.putExtra("numberOfBird", "Hawk Hen");
                break;
            case 19:
                LiveIntent.putExtra("numberOfBird", "Heron");
                break;
            case 20:
                LiveIntent.putExtra("numberOfBird", "Hoopoe");
                break;
            case 21:
                LiveIntent.putExtra("numberOfBird", "Hummingbirds");
                break;
            case 22:
                LiveIntent.putExtra("numberOfBird", "Jay Snuthatches");
                break;
            case 23:
                LiveIntent.putExtra("numberOfBird", "King Fisher");
                break;
            case 24:
                LiveIntent.putExtra("numberOfBird", "Lark");
                break;
            case 25:
                LiveIntent.putExtra("numberOfBird", "Nightingale");
                break;
            case 26:
                LiveIntent.putExtra("numberOfBird", "Ostrich");
                break;
            case 27:
                LiveIntent.putExtra("numberOfBird", "Owl");
                break;
            case 28:
                LiveIntent.putExtra("numberOfBird", "Parrot");
                break;
            case 29:
                LiveIntent.putExtra("numberOfBird", "Partridge");
                break;
            case 30:
                LiveIntent.putExtra("numberOfBird", "Peacock");
                break;
            case 31:
                LiveIntent.putExtra("numberOfBird", "Peahen");
                break;
            case 32:
                LiveIntent.putExtra("numberOfBird", "Penguins");
                break;
            case 33:
                LiveIntent.putExtra("numberOfBird", "Pheasant");
                break;
            case 34:
                LiveIntent.putExtra("numberOfBird", "Pigeon");
                break;
            case 35:
                LiveIntent.putExtra("numberOfBird", "Puffin Auk");
                break;
            case 36:
                LiveIntent.putExtra("numberOfBird", "Quail");
                break;
            case 37:
                LiveIntent.putExtra("numberOfBird", "Red Tailed Hawk");
                break;
            case 38:
                LiveIntent.putExtra("numberOfBird", "Rooster Cock");
                break;
            case 39:
                LiveIntent.putExtra("numberOfBird", "Seabirds");
                break;
            case 40:
                LiveIntent.putExtra("numberOfBird", "Shorebirds");
                break;
            case 41:
                LiveIntent.putExtra("numberOfBird", "Sparrow");
                break;
            case 42:
                LiveIntent.putExtra("numberOfBird", "Starling");
                break;
            case 43:
                LiveIntent.putExtra("numberOfBird", "Swallow");
                break;
            case 44:
                LiveIntent.putExtra("numberOfBird", "Swans Swallows");
                break;
            case 45:
                LiveIntent.putExtra("numberOfBird", "Swifts");
                break;
            case 46:
                LiveIntent.putExtra("numberOfBird", "Terns");
                break;
            case 47:
                LiveIntent.putExtra("numberOfBird", "Thrushes");
                break;
            case 48:
                LiveIntent.putExtra("numberOfBird", "Tomtit");
                break;
            case 49:
                LiveIntent.putExtra("numberOfBird", "Vulture");
                break;
            case 50:
                LiveIntent.putExtra("numberOfBird", "Warblers");
                break;
            case 51:
                LiveIntent.putExtra("numberOfBird", "Woodpecker");
                break;
            case 52:
                LiveIntent.putExtra("numberOfBird", "wrens");
                break;
        }
        // "from" is set to 1 for every position, including ones the switch does not cover.
        LiveIntent.putExtra("from", 1);
        // Started from the stored context, not the activity. This relies on the context passed to
        // the constructor being able to start an activity without a new-task flag.
        context.startActivity(LiveIntent);
    }
}
