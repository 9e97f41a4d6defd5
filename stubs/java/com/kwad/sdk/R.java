package com.kwad.sdk;

/**
 * Stand-in for the ad SDK's resource class: its white is the framework's white.
 */
public final class R {
    public static final class color {
        public static final int white = android.R.color.white;
    }
}
