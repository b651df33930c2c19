/*
 * Callback that DeferredCrashlyticsController registers with its provider. When run, it logs at
 * DEBUG, takes the controller from the argument and stores it in delegate; from then on
 * getSession, isEnabled and hasSession forward there instead of returning their defaults.
 */
package app.telemetry;

import android.util.Log;

import StringLookup.StringTable;

/**
 * Hands the Crashlytics component to the {@link DeferredCrashlyticsController} once it is available.
 */
public final class SessionReadyListener implements M6.a_2.a_3 {

    public final DeferredCrashlyticsController controller;

    public SessionReadyListener(DeferredCrashlyticsController controller) {
        this.controller = controller;
    }

    @Override
    public final void a(M6.b_2 crashlyticsSessionProvider) {
        final String tag = StringTable.getString(21644);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, StringTable.getString(21645), null);
        }
        final CrashlyticsSessionController crashlytics =
                (CrashlyticsSessionController) crashlyticsSessionProvider.get();
        controller.delegate.set(crashlytics);
    }
}
