/*
 * Runs one-time injection for an InjectedActivity when its context becomes available, using the
 * host's injected flag as the guard.
 */
package app.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.splash.SplashActivity;

public final class ContextListener implements OnContextAvailableListener {
    public final InjectedActivity host;

    public ContextListener(InjectedActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before any work, so later context callbacks do nothing after the first.
        if (!host.injected) {
            host.injected = true;
            Object component = host.generatedComponent();
            // Throws ClassCastException unless the host is a SplashActivity.
            SplashActivity splashActivity = (SplashActivity) host;
            // getClass() throws NullPointerException here if the host returned a null component.
            component.getClass();
        }
    }
}
