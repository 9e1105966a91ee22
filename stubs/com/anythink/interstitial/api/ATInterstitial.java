package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the ad SDK's interstitial. No ad network is reached: a load finds an ad only when
 * a test has made one ready for the placement with {@link #makeReady}, and never reports a failure,
 * since the app loads again on every failure. A shown ad stays on until {@link #closeShown}.
 */
public class ATInterstitial {
    private static final Set<String> READY = new HashSet<>();
    private static final Map<String, Integer> LOADS = new HashMap<>();
    private static ATInterstitial shown;
    private static Activity shownOn;

    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        LOADS.merge(placementId, 1, Integer::sum);
        if (READY.contains(placementId) && listener != null) {
            listener.onInterstitialAdLoaded();
        }
    }

    public boolean isAdReady() {
        return READY.contains(placementId);
    }

    public void show(Activity activity) {
        if (!READY.remove(placementId)) {
            return;
        }
        shown = this;
        shownOn = activity;
        if (listener != null) {
            listener.onInterstitialAdShow(new ATAdInfo(placementId));
        }
    }

    /** A test's call: the next load or show of this placement finds an ad. */
    public static void makeReady(String placementId) {
        READY.add(placementId);
    }

    public static int loadCount(String placementId) {
        return LOADS.getOrDefault(placementId, 0);
    }

    /** The activity the last ad was shown on, or null. */
    public static Activity shownOn() {
        return shownOn;
    }

    /** Closes the ad on screen, as its user would. */
    public static void closeShown() {
        ATInterstitial ad = shown;
        shown = null;
        shownOn = null;
        if (ad != null && ad.listener != null) {
            ad.listener.onInterstitialAdClose(new ATAdInfo(ad.placementId));
        }
    }
}
