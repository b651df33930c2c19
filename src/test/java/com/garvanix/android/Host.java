package com.garvanix.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The host's part of the start, which Robolectric, playing the device, doesn't give: what the app
 * looks up on the device under a name that is hidden text is registered under the name the app
 * asks for, the stand-in table's placeholder for that id. Nothing is decoded. Shared by AppStart
 * and the tests that run these screens (README, "The start").
 * - id 38113 (hhk.g_2, ContextUtilsKt.isNetworkAvailable): the device's own ConnectivityManager.
 * - id 679 (DeviceIdProvider.getDeviceId): the device-id secure setting, from the setting
 *   device.id (default 0123456789abcdef).
 */
public final class Host {

    private Host() {
    }

    public static void setUp(Application app) {
        Settings.Secure.putString(app.getContentResolver(), StringLookup.StringTable.get(679),
                System.getProperty("device.id", "0123456789abcdef"));
        register(app.getBaseContext());
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPreCreated(Activity activity, Bundle state) {
                register(activity.getBaseContext());
            }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    private static void register(Context base) {
        while (base instanceof ContextWrapper) base = ((ContextWrapper) base).getBaseContext();
        ShadowContextImpl shadow = Shadow.extract(base);
        shadow.setSystemService(hhk.g_2.a(38113), base.getSystemService(ConnectivityManager.class));
    }
}
