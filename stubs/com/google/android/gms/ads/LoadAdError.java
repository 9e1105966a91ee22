package com.google.android.gms.ads;

/** Stand-in for the ad SDK's load error. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
