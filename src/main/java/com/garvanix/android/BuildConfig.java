package com.garvanix.android;

/**
 * The build's constants, which the Android build generates and this build writes out: the
 * version code that the onboarding screen compares with the server's minimum.
 */
public final class BuildConfig {
    public static final int VERSION_CODE = 1;
    /** The variant built; the transaction challenge dialog skips its map marker on one of them. */
    public static final String BUILD_TYPE = "release";

    private BuildConfig() {
    }
}
