/*
 * Shows a two-column scrolling grid of birds, built by BirdAdapter from the image and name lists
 * in Constant. onCreate sets the layout, makes the window fullscreen, makes two MyApplication
 * calls (one with this activity, one with the adview_container view), and then wires the grid to
 * the adapter. Pressing back finishes the activity and then calls MyApplication.Top_Show_Ads1.
 */
package com.fennenia.animals.birds.sound;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennenia.animals.birds.sound.adapter.BirdAdapter;

/** @noinspection ALL*/
public class BirdActivity extends AppCompatActivity {

    private RecyclerView Bird_List;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bird);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MyApplication.Top_Ad_load1(BirdActivity.this);
        MyApplication.loadingBanner(findViewById(R.id.adview_container));

        Bird_List = findViewById(R.id.bird_list);
        BirdAdapter adapter = new BirdAdapter(this,BirdActivity.this,Constant.listBirdImg,Constant.listBirdtxt);
        Bird_List.setHasFixedSize(false);
        Bird_List.setNestedScrollingEnabled(false);
        Bird_List.setLayoutManager(new GridLayoutManager(this,2));
        Bird_List.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        // finish is called before Top_Show_Ads1, so the activity is already closing when that call
        // receives it.
        super.finish();
        MyApplication.Top_Show_Ads1(this);
    }
}
