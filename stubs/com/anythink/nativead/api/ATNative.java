package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's native ad loader. No ad network is reached: a request finds an ad only
 * when a test has made one ready for the placement with {@link #makeReady}.
 */
public class ATNative {
    private static final Map<String, NativeAd> READY = new HashMap<>();

    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        loaded = READY.remove(placementId);
        if (loaded != null) {
            listener.onNativeAdLoaded();
        } else {
            listener.onNativeAdLoadFail(new AdError("stand-in SDK: no ad network"));
        }
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }

    /** A test's call: the next request for this placement finds this ad. */
    public static void makeReady(String placementId, NativeAd ad) {
        READY.put(placementId, ad);
    }
}
