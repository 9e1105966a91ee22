/*
 * Shows a two-column scrolling grid of animals, built by AnimalAdapter from the image and name
 * lists in Constant. onCreate sets the layout, makes the window fullscreen, makes two
 * MyApplication calls (one with this activity, one with the adview_container view), and then wires
 * the grid to the adapter. Pressing back finishes the activity and then calls
 * MyApplication.Top_Show_Ads1.
 */
package com.fennenia.animals.birds.sound;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennenia.animals.birds.sound.adapter.AnimalAdapter;

/** @noinspection ALL*/
public class AnimalActivity extends AppCompatActivity {

    private RecyclerView Animal_List;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MyApplication.Top_Ad_load1(AnimalActivity.this);
        MyApplication.loadingBanner(findViewById(R.id.adview_container));

        Animal_List = findViewById(R.id.animal_list);

        AnimalAdapter adapter = new AnimalAdapter(this,AnimalActivity.this, Constant.listAnimalImg, Constant.listAnimaltxt);
        Animal_List.setHasFixedSize(false);
        Animal_List.setNestedScrollingEnabled(false);
        Animal_List.setLayoutManager(new GridLayoutManager(this,2));
        Animal_List.setAdapter(adapter);



    }

    @Override
    public void onBackPressed() {
        // finish is called before Top_Show_Ads1, so the activity is already closing when that call
        // receives it.
        super.finish();
        MyApplication.Top_Show_Ads1(this);
    }

}
