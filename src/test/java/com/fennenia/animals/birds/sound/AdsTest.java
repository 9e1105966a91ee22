/*
 * Checks the app's ad wiring: the banner on each screen, interstitials, the start screen's native
 * ad, the app-open ad around the splash and on return from the background, and the open ad id
 * taken from the config server. The ad SDK classes used here keep loads and ready or shown ads in
 * static state that outlives a single test. For that reason load counts are compared against a
 * base read before acting.
 */
package com.fennenia.animals.birds.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.banner.api.ATBannerView;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

public class AdsTest extends AppTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void everyScreenGetsTheBanner() {
        int width = app.getResources().getDisplayMetrics().widthPixels;
        Activity[] screens = {
                launch(StartActivity.class), launch(PopRing_Activity.class), launch(CategoryActivity.class),
                launch(AnimalActivity.class), launch(BirdActivity.class),
                Robolectric.buildActivity(Animal_View_Activity.class, new Intent().putExtra("numberOfAnimal", "Cat")).setup().get(),
                Robolectric.buildActivity(Bird_View_Activity.class, new Intent().putExtra("numberOfBird", "Owl")).setup().get(),
        };
        for (Activity screen : screens) {
            ATBannerView banner = (ATBannerView) ((FrameLayout) screen.findViewById(R.id.adview_container)).getChildAt(0);
            assertEquals(app.getString(R.string.topup_banner), banner.getPlacementId());
            assertEquals(width, banner.getLocalExtra().get("key_width"));
            // The banner is asked for the full screen width and a height in a 50:320 ratio, with
            // integer division: a width of 1080 gives 54000 / 320 = 168.
            assertEquals(width * 50 / 320, banner.getLocalExtra().get("key_height"));
        }
    }

    @Test
    public void interstitialsShowWhenReadyElseLoadAndReloadOnClose() {
        String first = app.getString(R.string.topup_interstitial);
        String second = app.getString(R.string.topup_interstitial1);
        StartActivity start = launch(StartActivity.class);
        int loads = ATInterstitial.loadCount(first);
        // With no interstitial ready, the click only requests one, so the count grows by one and
        // nothing is shown.
        start.findViewById(R.id.start_btn).performClick();
        assertEquals(loads + 1, ATInterstitial.loadCount(first));
        assertNull(ATInterstitial.shownOn());

        // Once the placement is ready the same click shows it over the start screen, and closing
        // it requests the next one, which makes two loads over the base.
        ATInterstitial.makeReady(first);
        start.findViewById(R.id.start_btn).performClick();
        assertSame(start, ATInterstitial.shownOn());
        ATInterstitial.closeShown();
        assertEquals(loads + 2, ATInterstitial.loadCount(first));

        CategoryActivity category = launch(CategoryActivity.class);
        ATInterstitial.makeReady(second);
        category.onBackPressed();
        assertSame(category, ATInterstitial.shownOn());
        int loads1 = ATInterstitial.loadCount(second);
        ATInterstitial.closeShown();
        assertEquals(loads1 + 1, ATInterstitial.loadCount(second));
    }

    @Test
    public void nativeAdIsRenderedIntoItsContainerAndClosed() {
        // The native ad view is held in a static of MyApplication, which outlives a test, so it is
        // reset before the start screen is launched.
        MyApplication.anyThinkNativeAdView = null;
        ATNative.makeReady(app.getString(R.string.topup_native), new NativeAd("Owl Tours", "Night walks", "Install", "Sponsor"));
        StartActivity start = launch(StartActivity.class);
        ATNativeAdView adView = (ATNativeAdView) ((FrameLayout) start.findViewById(R.id.ad_container)).getChildAt(0);
        TextView title = adView.findViewById(R.id.native_ad_title);
        TextView install = adView.findViewById(R.id.native_ad_install_btn);
        assertTrue(title.isShown());
        assertEquals("Owl Tours", title.getText().toString());
        assertEquals("Night walks", ((TextView) adView.findViewById(R.id.native_ad_desc)).getText().toString());
        assertEquals("Sponsor", ((TextView) adView.findViewById(R.id.native_ad_from)).getText().toString());
        assertEquals("Install", install.getText().toString());
        assertTrue(title.hasOnClickListeners() && install.hasOnClickListeners());

        // Clicking the ad view's second child is expected to detach the whole ad view from its
        // container.
        adView.getChildAt(1).performClick();
        assertNull(adView.getParent());
    }

    @Test
    public void appOpenAdShowsOverSplashThenStartScreenAndLaterWithoutNavigation() throws Exception {
        Constant.adsSaveAdId(app, "open-unit");
        AppOpenAd.makeReady("open-unit");
        ActivityController<SplashActivity> splashScreen = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = splashScreen.get();
        // The splash waits in real time, so the looper is driven for up to three seconds; the
        // splash stays unfinished while the ad is on screen.
        idleUntil(() -> AppOpenAd.shownOn() != null, 3000);
        assertSame(splash, AppOpenAd.shownOn());
        assertFalse(splash.isFinishing());

        // Primed again before the dismissal so an ad is ready for the later return from the
        // background.
        AppOpenAd.makeReady("open-unit");
        AppOpenAd.dismissShown();
        assertTrue(splash.isFinishing());
        // The start screen is built from the intent the splash sent on dismissal, then the splash
        // is torn down so only the start screen is alive.
        ActivityController<StartActivity> startScreen = Robolectric.buildActivity(StartActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        splashScreen.pause().stop().destroy();

        // The app goes to the background and comes back.
        startScreen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        startScreen.restart().resume();
        // Coming back shows the ad over the start screen itself; dismissing it there starts
        // nothing and leaves the screen open.
        assertSame(startScreen.get(), AppOpenAd.shownOn());
        AppOpenAd.dismissShown();
        assertNull(shadowOf(startScreen.get()).getNextStartedActivity());
        assertFalse(startScreen.get().isFinishing());
    }

    @Test
    public void splashMovesOnWhenTheAppOpenAdFailsToShow() throws Exception {
        Constant.adsSaveAdId(app, "open-unit");
        // An ad that loads during the splash's wait fails to show.
        AppOpenAd.makeReady("open-unit");
        // failNextShow makes the next show report a failure, after which the splash has to move on
        // to the start screen by itself within two seconds.
        AppOpenAd.failNextShow();
        ActivityController<SplashActivity> splashScreen = Robolectric.buildActivity(SplashActivity.class).setup();
        idleUntil(splashScreen.get()::isFinishing, 2000);
        assertEquals(StartActivity.class.getName(),
                shadowOf(splashScreen.get()).getNextStartedActivity().getComponent().getClassName());
        splashScreen.pause().stop().destroy();
        // Tears down the first splash and lets a second of its pending work run before the second
        // case begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // An ad loaded before the splash starts fails to show.
        AppOpenAd.makeReady("open-unit");
        // Fetched before the splash exists, so the ad is already loaded and the failed show
        // finishes the splash during setup, with no idling.
        MyApplication.appopenAds.fetchAd();
        AppOpenAd.failNextShow();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private static volatile int configPort;

    /** Sends the app's requests for its config host to the stand-in config server on this machine. */
    private static synchronized void routeConfigHostHere(int port) {
        // URL.setURLStreamHandlerFactory may be set only once per JVM, so a port of zero marks the
        // factory as not installed yet; later tests only change the port, which the handler reads
        // on each connection.
        if (configPort == 0) {
            // Other protocols get null and keep the JVM's own handlers; https to the config host
            // is redirected to plain http on the local server, and https to any other host fails
            // with an IOException.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    if (!"ads-config.example".equals(url.getHost())) {
                        throw new IOException("no network here: " + url);
                    }
                    return new URL("http", "127.0.0.1", configPort, url.getFile()).openConnection();
                }
            });
        }
        configPort = port;
    }

    @Test
    public void splashSavesOpenIdOfConfigAndAppOpenLoadAsksForIt() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api.php", exchange -> {
            byte[] body = "[{\"open_id\":\"config-open-id\"}]".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            routeConfigHostHere(server.getAddress().getPort());
            // With nothing saved, the stored id reads as the text "null", not a null reference.
            assertEquals("null", Constant.adsopenAdId(app));
            launch(SplashActivity.class);
            idleUntil(() -> "config-open-id".equals(Constant.adsopenAdId(app)), 10000);
            assertEquals("config-open-id", Constant.adsopenAdId(app));

            MyApplication.appopenAds.fetchAd();
            assertEquals("config-open-id", AppOpenAd.lastAdUnitId());
        } finally {
            server.stop(0);
        }
    }
}
