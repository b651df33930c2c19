/*
 * Shared logger that writes Crashlytics messages to the Android log under one fixed tag, passing
 * each call through isLoggable with that call's level.
 */
package app.telemetry;

import android.util.Log;

import StringLookup.StringTable;

public final class CrashlyticsLogger {

    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    /**
     * Levels from INFO (4) upward always pass, so logWarning (5) always writes; DEBUG (3) and
     * VERBOSE (2) pass only when the tag taken from the string table is enabled.
     */
    public final boolean isLoggable(int level) {
        return (4 <= level || Log.isLoggable(StringTable.getString(21735), level));
    }

    public final void logDebug(String message) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    /**
     * Wraps {@link Log#v(String, String, Throwable)}.
     */
    public final void logVerbose(String message) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public final void logWarning(String message, Exception cause) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, cause);
        }
    }
}
