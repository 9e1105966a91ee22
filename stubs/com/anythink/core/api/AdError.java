package com.anythink.core.api;

/** Stand-in for the ad SDK's load error. */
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
