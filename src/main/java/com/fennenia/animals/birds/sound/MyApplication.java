/*
 * Sets up the ad SDK when the process starts and offers static helpers that screens call to load
 * and show two interstitials, a banner and a native ad. onCreate stores the instance in
 * myApplication, and the banner, native and dip2px helpers use that field as their Context, so
 * they depend on onCreate having run. Each interstitial works in two steps: its load method
 * creates the ad object and its listener, and the matching show method shows the ad when it is
 * ready or otherwise asks for another load. The native helper shares one ATNativeAdView across
 * calls and moves it into whichever container is passed.
 */
package com.fennenia.animals.birds.sound;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.NetTrafficeCallback;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyApplication extends MultiDexApplication
{
    public static Splash_AppopenAds appopenAds;
    public static Splash_AppopenAds splashAppopenAds;
    private static ATInterstitial tInterstitialAd;
    private static ATInterstitial tInterstitialAd1;
    public static MyApplication myApplication;
    public static ATNative atNatives;
    public static NativeAd mNativeAd;
    public static int adViewWidth, adViewHeight;
    public static ATNativeAdView anyThinkNativeAdView;
    public static String TAG;


    /**
     * Runs once per process, before any activity. Every configuration call comes before ATSDK.init
     * at the end, which takes the app id and key from string resources.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Static handle read by getInstance and by the static ad helpers, which have no Context of
        // their own.
        myApplication = this;
        // Both static fields point at the same Splash_AppopenAds object.
        splashAppopenAds =new Splash_AppopenAds(myApplication);
        appopenAds =splashAppopenAds;

        // Turns on the SDK's network logging, then runs its integration check with this
        // Application as context.
        ATSDK.setNetworkLogDebug(true);

        ATSDK.integrationChecking(this);
        // The EU traffic check reports back through a callback. A positive result with GDPR data
        // level 2 shows the consent screen; every other result, and any error, is only logged.
        ATSDK.checkIsEuTraffic(this, new NetTrafficeCallback() {
            @Override
            public void onResultCallback(boolean b) {
                if (b) {
                    if (ATSDK.getGDPRDataLevel(MyApplication.this) == 2) {
                        ATSDK.showGdprAuth(MyApplication.this);
                    }
                }

                Log.i("Demoapplication","onResultCallback:"+b);
            }

            @Override
            public void onErrorCallback(String s) {

                Log.i("Demoapplication","onErrorCallback:"+s);
            }
        });
        // Package names listed here are handed to the SDK as its own-offer exclude list.
        List<String> myOfferExcludeList = new ArrayList<>();
        myOfferExcludeList.add("com.exclude.myoffer1");
        myOfferExcludeList.add("com.exclude.myoffer2");
        ATSDK.setExcludeMyOfferPkgList(myOfferExcludeList);

        Log.i("Demoapplication","isChinaSDK:"+ATSDK.isCnSDK());
        Log.i("Demoapplication","SDKVersionName:"+ATSDK.getSDKVersionName());


        // App-wide custom key-value pairs, followed by a second map bound only to the native
        // placement id.
        Map<String,Object> customMap=new HashMap<>();
        customMap.put("key1","initCustomMap1");
        customMap.put("key2","initCustomMap2");
        ATSDK.initCustomMap(customMap);


        Map<String,Object> customMap1=new HashMap<>();
        customMap1.put("key1","initPlacementCustomMap1");
        customMap1.put("key2","initPlacementCustomMap2");
        ATSDK.initPlacementCustomMap(getString(R.string.topup_native),customMap1);

        ATSDK.setChannel("testChannle");
        ATSDK.setSubChannel("testSubChannle");

        ATSDK.init(this,getString(R.string.topup_appid),getString(R.string.topup_appkey));
    }

    /**
     * MultiDex.install runs as soon as the base context is attached, before onCreate, so that
     * classes in secondary dex files can be found.
     */
    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static MyApplication getInstance() {
        return myApplication;
    }

    /**
     * Must be called before Top_Show_Ads, which reads tInterstitialAd without a null check. Each
     * call replaces the shared static ad with a new one tied to the given activity. No load starts
     * here, so the first load comes from Top_Show_Ads.
     */
    public static void Top_Ad_load(final Activity activity)
    {
        tInterstitialAd = new ATInterstitial(activity, activity.getString(R.string.topup_interstitial));
        tInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A failed load immediately requests another one; this code sets no count or
                // delay.
                tInterstitialAd.load();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Closing an ad starts loading the next one, so a later Top_Show_Ads call can find
                // an ad ready.
                tInterstitialAd.load();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }
        });
    }

    public static void Top_Show_Ads(final Activity activity)
    {
        // Shows only a ready ad. Otherwise this call just starts a load and nothing is shown, so
        // an ad can appear on a later call.
        if (tInterstitialAd.isAdReady()) {
            tInterstitialAd.show(activity);
        } else {
           tInterstitialAd.load();
        }
    }


    /**
     * Same pattern as Top_Ad_load, but for the second interstitial placement. It is stored
     * separately in tInterstitialAd1 and shown by Top_Show_Ads1.
     */
    public static void Top_Ad_load1(final Activity activity)
    {
        tInterstitialAd1 = new ATInterstitial(activity, activity.getString(R.string.topup_interstitial1));
        tInterstitialAd1.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                tInterstitialAd1.load();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // As with the first interstitial, both a load failure and a close trigger a new
                // load.
                tInterstitialAd1.load();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }
        });
    }

    public static void Top_Show_Ads1(final Activity activity)
    {
        if (tInterstitialAd1.isAdReady()) {
            tInterstitialAd1.show(activity);
        } else {
            tInterstitialAd1.load();
        }
    }

    /**
     * Builds a new banner on each call, adds it to the given container and loads it at full screen
     * width.
     */
    public static void loadingBanner(FrameLayout adViewContainer) {

        ATBannerView bannerView = new ATBannerView(myApplication);
        bannerView.setPlacementId(myApplication.getString(R.string.topup_banner));
        int width = myApplication.getResources().getDisplayMetrics().widthPixels;
        // Height keeps a 320 by 50 ratio using integer division; a 1080 px wide screen gives 1080
        // * 50 / 320 = 168 px.
        int height = width * 50 / 320;
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", width);
        localExtra.put("key_height", height);
        // The size reaches the SDK through the local extra map under key_width and key_height.
        bannerView.setLocalExtra(localExtra);
        adViewContainer.addView(bannerView);
        bannerView.loadAd();
    }

    /**
     * Converts dp to pixels using the screen density and adds 0.5 so the int cast rounds to
     * nearest; at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
     */
    public static int dip2px(float dpValue) {
        final float scale = myApplication.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Creates a new ATNative for the native placement on each call and requests an ad. It then
     * renders only an ad that getNativeAd can already return at that moment. onNativeAdLoaded only
     * logs, so an ad that arrives later is not drawn by this method.
     */
    public static void loadingNative(FrameLayout adViewContainer) {

        atNatives = new ATNative(myApplication, myApplication.getString(R.string.topup_native), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                Log.i(TAG, "onNativeAdLoaded");
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {

            }
        });

        // One ATNativeAdView is created lazily and reused by every call.
        if (anyThinkNativeAdView == null) {
            anyThinkNativeAdView = new ATNativeAdView(myApplication);
        }
        if (atNatives == null) {
            return;
        }
        // Size is screen width minus 10 dp on each side, by 340 dp minus the same padding; at
        // density 2.75 on a 1080 px screen that is 1080 - 56 = 1024 by 935 - 56 = 879 px.
        int padding = dip2px(10);
        adViewWidth = myApplication.getResources().getDisplayMetrics().widthPixels - padding * 2;
        adViewHeight = dip2px(340) - padding * 2;
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", adViewWidth);
        localExtra.put("key_height", adViewHeight);
        atNatives.setLocalExtra(localExtra);
        atNatives.makeAdRequest();

        if (atNatives == null) {
            return;
        }
        NativeAd nativeAd = atNatives.getNativeAd();
        if (nativeAd != null) {

            if (anyThinkNativeAdView != null) {
                // Clears the previous ad's views before the new ad is rendered into the shared
                // view.
                anyThinkNativeAdView.removeAllViews();
                // The shared view moves out of the container of an earlier screen into this one.
                if (anyThinkNativeAdView.getParent() != adViewContainer) {
                    if (anyThinkNativeAdView.getParent() != null) {
                        ((ViewGroup) anyThinkNativeAdView.getParent()).removeView(anyThinkNativeAdView);
                    }
                    adViewContainer.addView(anyThinkNativeAdView, new FrameLayout.LayoutParams(adViewWidth, adViewHeight));
                }
            }

            // Keeps the rendered ad in a static field; the dislike listener below is set through
            // this field, which holds the same object as nativeAd.
            mNativeAd = nativeAd;

            nativeAd.setNativeEventListener(new ATNativeEventListener() {
                @Override
                public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                    Log.i(TAG, "native ad onAdImpressed:\n" + entity.toString());
                }

                @Override
                public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                    Log.i(TAG, "native ad onAdClicked:\n" + entity.toString());
                }

                @Override
                public void onAdVideoStart(ATNativeAdView view) {
                    Log.i(TAG, "native ad onAdVideoStart");
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView view) {
                    Log.i(TAG, "native ad onAdVideoEnd");
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView view, int progress) {
                    Log.i(TAG, "native ad onAdVideoProgress:" + progress);
                }
            });
            mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {

                @Override
                public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                    Log.i(TAG, "native ad onAdCloseButtonClick");
                    // The close button removes whichever view the SDK passes from its parent. The
                    // shared view stays in the static field, and a later call finds it without a
                    // parent and adds it back to a container.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }
            });

            // Renders the ad into the shared view with NativeDemoRender, then passes that view and
            // the render's getClickView result to prepare.
            NativeDemoRender nativeDemoRender = new NativeDemoRender(myApplication);
            nativeAd.renderAdView(anyThinkNativeAdView, nativeDemoRender);
            nativeAd.prepare(anyThinkNativeAdView, nativeDemoRender.getClickView(), null);
        }
    }
}
