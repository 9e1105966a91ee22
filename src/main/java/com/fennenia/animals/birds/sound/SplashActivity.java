/*
 * Shows a full-screen splash layout, stores itself in a static field and starts one network
 * request for ad settings. Each element of the JSON array returned has its "open_id" string passed
 * to Constant.adsSaveAdId. This activity never leaves the splash screen itself: Splash_AppopenAds
 * reads the static field to start StartActivity and finish it.
 */
package com.fennenia.animals.birds.sound;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * Set in onCreate and never cleared here, so it can still point to a finished splash instance.
     */
    public static SplashActivity splashActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        splashActivity = this;
        // Volley sends the request on its own threads, so onCreate returns before any response
        // arrives.
        loadAdConfig();
    }

    private void loadAdConfig() {
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        JsonArrayRequest jsonArrayRequest= new JsonArrayRequest(
                Request.Method.GET,
                "https://ads-config.example/api.php",
                null,
                response -> {
                    try {
                        // Elements are handled in array order; an element with no "open_id" string
                        // throws JSONException, which ends the loop, while ids from earlier
                        // elements stay saved.
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject obj = response.getJSONObject(i);
                            Constant.adsSaveAdId(SplashActivity.this,obj.getString("open_id"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {});
        requestQueue.add(jsonArrayRequest);
    }
}
