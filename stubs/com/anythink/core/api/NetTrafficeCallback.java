package com.anythink.core.api;

/** Stand-in for the ad SDK's traffic-region callback. */
public interface NetTrafficeCallback {
    void onResultCallback(boolean isEu);

    void onErrorCallback(String message);
}
