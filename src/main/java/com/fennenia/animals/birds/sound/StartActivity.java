/*
 * Entry screen that runs full screen, hands two ad containers from its layout to MyApplication and
 * asks it to load two ad kinds. Tapping the start button plays the click sound, opens
 * PopRing_Activity and only then calls Top_Show_Ads, so the next screen is already launched when
 * that call runs. Pressing back shows an exit dialog with its own native ad container instead of
 * leaving at once: confirm closes the activities, cancel reloads one ad kind and stays here.
 */
package com.fennenia.animals.birds.sound;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class StartActivity extends AppCompatActivity {

    ImageView Start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MyApplication.Top_Ad_load(this);
        MyApplication.Top_Ad_load1(this);
        MyApplication.loadingBanner(findViewById(R.id.adview_container));
        MyApplication.loadingNative(findViewById(R.id.ad_container));

        Start = findViewById(R.id.start_btn);
        Start.setOnClickListener(view -> {

            Constant.playClickSound(StartActivity.this);
            startActivity(new Intent(StartActivity.this, PopRing_Activity.class));
            MyApplication.Top_Show_Ads(StartActivity.this);
        });
    }

    @Override
    public void onBackPressed() {

        Dialog dialog = new Dialog(StartActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        // Cancelable, so the back key dismisses the dialog without running either button's
        // handler.
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FrameLayout frameLayout = dialog.findViewById(R.id.ad_container1);

        MyApplication.loadingNative(frameLayout);

        dialog.findViewById(R.id.tv_dialog_review_us_confirm).setOnClickListener(view1 -> {
            finish();
            // On API 19 and up finishAffinity also closes the activities below this one in the
            // task; on older versions only this screen is finished.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                finishAffinity();
            }
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_dialog_review_us_cancel).setOnClickListener(view1 -> {
            MyApplication.Top_Ad_load1(StartActivity.this);
            dialog.dismiss();
        });

        dialog.show();
    }
}
