/*
 * Loads an app-open ad and shows it for the whole process. It registers for activity lifecycle
 * callbacks to track the foreground activity, and for process ON_START so each return to the
 * foreground tries to show an ad. fetchAd loads one ad and stamps loadTime, and isAdAvailable
 * treats that ad as usable for four hours. On the splash screen, showing the ad is tied to leaving
 * it: a handler polls every 100 ms for up to 3500 ms, then starts StartActivity either when the ad
 * closes or when the time is up. Pausing the splash stops this polling and resuming it restarts
 * the polling from a new start time.
 */
package com.fennenia.animals.birds.sound;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class Splash_AppopenAds  implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Null means no ad is loaded; it is set by onAdLoaded and cleared when an ad is dismissed.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication myApplication;
    /**
     * Stays 0 until the first load, which makes the age check false as long as appOpenAd is null.
     */
    private long loadTime = 0;
    /**
     * Static, so the flag is shared by every instance; onAdShowedFullScreenContent sets it and
     * dismissal clears it.
     */
    private static boolean isShowingAd = false;
    private Activity currentActivity;
    private Handler handlerAppOpen;
    private Runnable runnableAppOpen;
    /**
     * Set on the first pause of the splash and never reset here, so every later resume of the
     * splash restarts polling.
     */
    private boolean isSplashPaused = false;
    /**
     * Start of the 3500 ms polling window, reset each time polling is started from the splash.
     */
    private long startTime;

    /**
     * Construct with the application before any activity starts, or currentActivity misses the
     * first onActivityStarted.
     */
    public Splash_AppopenAds(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Fires when the first activity of the process comes to the foreground, not on every activity
     * switch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
       showAdIfAvailable();
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean isAdAvailable() {
        // Example: an ad loaded 3 h 59 min ago counts as available, while one loaded 4 h ago does
        // not (14,400,000 ms is not less than 14,400,000).
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Wall-clock time, so a change of the device clock shifts the computed age.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }
        // A failed load leaves appOpenAd null, so the next fetchAd call simply retries.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };

        AdRequest request = getAdRequest();
        // Asynchronous: the result arrives later in loadCallback, using the ad unit id read from
        // Constant.
        AppOpenAd.load(
                myApplication, Constant.adsopenAdId(myApplication), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // On the splash, a shown ad or the polling timeout decides when StartActivity opens; other
        // activities only get the ad.
        if (currentActivity instanceof SplashActivity) {
            if (!isShowingAd && isAdAvailable()) {
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                appOpenAd = null;
                                isShowingAd = false;

                                // The static reference may be null if SplashActivity has not run
                                // onCreate, in which case no navigation happens.
                                if(SplashActivity.splashActivity  != null){
                                    Intent intent = new Intent(SplashActivity.splashActivity, StartActivity.class);
                                    SplashActivity.splashActivity.startActivity(intent);
                                    SplashActivity.splashActivity.finish();
                                }

                                // Preloads the next ad, so a later ON_START can show it without
                                // waiting.
                                fetchAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Ends the ad and moves on, as a dismissal does.
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd = true;
                            }
                        };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                // No ad is ready yet: start a load, then poll below until it arrives or the window
                // closes.
                fetchAd();

                startTime = new Date().getTime();
                // The runnable is built once and then reused, so later posts share the same
                // handler and read this startTime.
                if ((handlerAppOpen == null) || (runnableAppOpen == null)) {
                    handlerAppOpen = new Handler();
                    runnableAppOpen = new Runnable() {

                        @Override
                        public void run() {
                            // Example: polls at 0, 100, 200 ms and so on; an ad loaded at 1200 ms
                            // is shown on the next poll, but if none has loaded after 3500 ms, the
                            // else branch opens StartActivity without an ad.
                            if (new Date().getTime() - startTime <= 3500) {
                                if (!isShowingAd && isAdAvailable()) {
                                    // Drops any other pending post of this runnable so that only
                                    // this show path goes on.
                                    handlerAppOpen.removeCallbacks(this);

                                    FullScreenContentCallback fullScreenContentCallback =
                                            new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    appOpenAd = null;
                                                    isShowingAd = false;

                                                    if (SplashActivity.splashActivity != null) {
                                                        Intent intent = new Intent(SplashActivity.splashActivity, StartActivity.class);
                                                        SplashActivity.splashActivity.startActivity(intent);
                                                        SplashActivity.splashActivity.finish();
                                                    }

                                                    fetchAd();
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    // Ends the ad and moves on, as a dismissal does.
                                                    onAdDismissedFullScreenContent();
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                    isShowingAd = true;
                                                }
                                            };
                                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                                    appOpenAd.show(currentActivity);
                                } else {
                                    // Reposts itself; the chain ends only on a shown ad, on
                                    // timeout, or when onActivityPaused removes it.
                                    handlerAppOpen.postDelayed(this, 100);
                                }
                            } else {
                                handlerAppOpen.removeCallbacks(this);
                                if (SplashActivity.splashActivity != null) {
                                    Intent intent = new Intent(SplashActivity.splashActivity, StartActivity.class);
                                    SplashActivity.splashActivity.startActivity(intent);
                                    SplashActivity.splashActivity.finish();
                                }
                            }
                        }
                    };
                }
                // new Handler() bound the handler to the looper of this thread, which for
                // lifecycle callbacks is the main thread, so run() executes there.
                handlerAppOpen.post(runnableAppOpen);
            }
        } else {
            // Outside the splash there is no navigation: a ready ad is shown over the current
            // activity and the next ad is preloaded on dismissal.
            if (!isShowingAd && isAdAvailable()) {
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                appOpenAd = null;
                                isShowingAd = false;

                                fetchAd();
                            }

                            // A failure to show leaves isShowingAd false and keeps the ad, so the
                            // same ad may be tried again on the next start.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd = true;
                            }
                        };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                fetchAd();
            }
        }
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        // Tracks the latest started activity, which is the one that show() receives.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        if (currentActivity instanceof SplashActivity) {
            // False on the first resume, so only ON_START begins the splash flow then; after a
            // pause, resuming starts a new 3500 ms window.
            if (isSplashPaused) {
                startTime = new Date().getTime();
                if ((handlerAppOpen == null) || (runnableAppOpen == null)) {
                    handlerAppOpen = new Handler();
                    runnableAppOpen = new Runnable() {

                        @Override
                        public void run() {
                            if (new Date().getTime() - startTime <= 3500) {
                                if (!isShowingAd && isAdAvailable()) {
                                    handlerAppOpen.removeCallbacks(this);

                                    FullScreenContentCallback fullScreenContentCallback =
                                            new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    appOpenAd = null;
                                                    isShowingAd = false;

                                                    if (SplashActivity.splashActivity != null) {
                                                        Intent intent = new Intent(SplashActivity.splashActivity, StartActivity.class);
                                                        SplashActivity.splashActivity.startActivity(intent);
                                                        SplashActivity.splashActivity.finish();
                                                    }

                                                    fetchAd();
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    // Ends the ad and moves on, as a dismissal does.
                                                    onAdDismissedFullScreenContent();
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                    isShowingAd = true;
                                                }
                                            };
                                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                                    appOpenAd.show(currentActivity);
                                } else {
                                    handlerAppOpen.postDelayed(this, 100);
                                }
                            } else {
                                handlerAppOpen.removeCallbacks(this);
                                if (SplashActivity.splashActivity != null) {
                                    Intent intent = new Intent(SplashActivity.splashActivity, StartActivity.class);
                                    SplashActivity.splashActivity.startActivity(intent);
                                    SplashActivity.splashActivity.finish();
                                }
                            }

                        }
                    };
                }
                handlerAppOpen.post(runnableAppOpen);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity instanceof SplashActivity) {
            // Removing the pending runnable stops polling while the splash is not visible, so the
            // timeout cannot navigate from the background.
            isSplashPaused = true;

            if ((handlerAppOpen != null) && (runnableAppOpen != null)) {
                handlerAppOpen.removeCallbacks(runnableAppOpen);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears this; a null value fails the instanceof test, so
        // showAdIfAvailable takes the branch for other activities.
        currentActivity = null;
    }
}
