/*
 * Start screen that leads to the two lists. Tapping the Animal area opens AnimalActivity and
 * tapping the Bird area opens BirdActivity. Each tap first plays the click sound through
 * Constant.playClickSound, then calls MyApplication.Top_Show_Ads after starting the new screen.
 * Back finishes this screen directly.
 */
package com.fennenia.animals.birds.sound;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class CategoryActivity extends AppCompatActivity {
    RelativeLayout Animal, Bird;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // set full screen

        MyApplication.Top_Ad_load(this);
        MyApplication.Top_Ad_load1(this);

        //banner ads
        FrameLayout adContainerView = findViewById(R.id.adview_container);
        MyApplication.loadingBanner(adContainerView);

        //native ads
        MyApplication.loadingNative(findViewById(R.id.ad_container));

        Animal = findViewById(R.id.animal);
        Bird = findViewById(R.id.bird);

        // The click sound goes through Constant's shared player, so it cuts off any sound that
        // player was still playing.
        Animal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.playClickSound(CategoryActivity.this);
                Intent intent = new Intent(CategoryActivity.this, AnimalActivity.class);
                startActivity(intent);
                MyApplication.Top_Show_Ads(CategoryActivity.this);
            }
        });
        Bird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.playClickSound(CategoryActivity.this);
                Intent intent = new Intent(CategoryActivity.this, BirdActivity.class);
                startActivity(intent);
                MyApplication.Top_Show_Ads(CategoryActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish() is called directly instead of super.onBackPressed(), and Top_Show_Ads1 is then
        // called with this activity.
        super.finish();
        MyApplication.Top_Show_Ads1(this);

    }
}
