package com.google.android.gms.ads;

/** Stand-in for the ad SDK's error. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
