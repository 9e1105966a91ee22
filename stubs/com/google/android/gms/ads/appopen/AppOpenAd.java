package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK's app-open ad. No ad network is reached: a load finds an ad only when a
 * test has made one ready for the ad unit with {@link #makeReady}. A shown ad stays on until
 * {@link #dismissShown}; a test may make the next show fail with {@link #failNextShow}.
 */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private static final Set<String> READY = new HashSet<>();
    private static String lastAdUnitId;
    private static AppOpenAd shown;
    private static Activity shownOn;
    private static boolean failNextShow;

    private FullScreenContentCallback callback;

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        lastAdUnitId = adUnitId;
        if (READY.remove(adUnitId)) {
            loadCallback.onAdLoaded(new AppOpenAd());
        } else {
            loadCallback.onAdFailedToLoad(new LoadAdError("stand-in SDK: no ad network"));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (failNextShow) {
            failNextShow = false;
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError("stand-in SDK: show failed"));
            }
            return;
        }
        shown = this;
        shownOn = activity;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    /** A test's call: the next load for this ad unit finds an ad. */
    public static void makeReady(String adUnitId) {
        READY.add(adUnitId);
    }

    /** A test's call: the next show fails, as a show can on a device. */
    public static void failNextShow() {
        failNextShow = true;
    }

    public static String lastAdUnitId() {
        return lastAdUnitId;
    }

    /** The activity the last ad was shown on, or null. */
    public static Activity shownOn() {
        return shownOn;
    }

    /** Dismisses the ad on screen, as its user would. */
    public static void dismissShown() {
        AppOpenAd ad = shown;
        shown = null;
        shownOn = null;
        if (ad != null && ad.callback != null) {
            ad.callback.onAdDismissedFullScreenContent();
        }
    }
}
