package com.solrator.identityGuard.mobile.sdk;

import android.content.Context;
import android.os.Build;

/**
 * The SDK's hold on the Android platform: the application's identity as sent to the server,
 * the default transport, the random source and the device check. {@link #initialize(Context)}
 * must run before {@link #getCommCallback()}.
 */
public final class PlatformDelegate {

    private static Context context;
    private static String applicationId;
    private static String applicationVersion;
    private static String applicationScheme;
    private static final RandomSource randomSource = new RandomSource();
    // Commands the server rejects as unsupported are resent with the version it offers.
    private static final boolean autoApiVersionFallbackEnabled = true;

    private PlatformDelegate() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void setApplicationVersion(String version) {
        applicationVersion = version;
    }

    public static String getApplicationVersion() {
        return applicationVersion;
    }

    public static void setApplicationScheme(String scheme) {
        applicationScheme = scheme;
    }

    public static String getApplicationScheme() {
        return applicationScheme;
    }

    /**
     * @throws IllegalStateException before {@link #initialize(Context)}
     */
    public static CommCallback getCommCallback() {
        if (context == null) {
            throw new IllegalStateException("PlatformDelegate.initialize has not been called");
        }
        return DefaultCommCallback.getInstance(context);
    }

    public static RandomSource getRandomSource() {
        return randomSource;
    }

    public static boolean isAutoApiVersionFallbackEnabled() {
        return autoApiVersionFallbackEnabled;
    }

    /** True if the device shows signs of being rooted (see the RBA SDK's checks). */
    public static boolean isDeviceRooted() {
        return com.solrator.identityGuard.rba.sdk.Utils.isDeviceUnsecure();
    }

    /** The platform name and release sent on enrolment, e.g. "Android 14". */
    public static String getPlatform() {
        return "Android " + Build.VERSION.RELEASE;
    }
}
