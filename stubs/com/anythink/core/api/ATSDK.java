package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad SDK's entry point; the real SDK is not served here. It keeps what the app
 * hands it and reaches no ad network.
 */
public class ATSDK {
    private static final String TAG = "ATSDK";
    private static boolean debug;
    private static String appId;

    public static void setNetworkLogDebug(boolean on) {
        debug = on;
    }

    public static void integrationChecking(Context context) {
        Log.i(TAG, "stand-in SDK: no ad networks are integrated");
    }

    /** Without an ad network the traffic region cannot be told, so the error callback answers. */
    public static void checkIsEuTraffic(Context context, NetTrafficeCallback callback) {
        callback.onErrorCallback("stand-in SDK: no ad network");
    }

    public static int getGDPRDataLevel(Context context) {
        return 0;
    }

    public static void showGdprAuth(Context context) {
    }

    public static void setExcludeMyOfferPkgList(List<String> packages) {
    }

    public static boolean isCnSDK() {
        return false;
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }

    public static void initCustomMap(Map<String, Object> map) {
    }

    public static void initPlacementCustomMap(String placementId, Map<String, Object> map) {
    }

    public static void setChannel(String channel) {
    }

    public static void setSubChannel(String subChannel) {
    }

    public static void init(Context context, String id, String key) {
        appId = id;
        if (debug) {
            Log.i(TAG, "init " + appId);
        }
    }
}
