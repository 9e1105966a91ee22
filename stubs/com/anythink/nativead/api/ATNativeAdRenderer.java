package com.anythink.nativead.api;

import android.view.View;

/** Stand-in for the ad SDK's renderer type: the app builds the ad's view and fills it. */
public interface ATNativeAdRenderer {
    View createView();

    void renderAdView(View view, NativeAd ad);
}
