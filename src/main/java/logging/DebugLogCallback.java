/*
 * Log callback that writes one fixed debug message under a fixed tag, whatever event it receives.
 */
package logging;

import android.util.Log;

import strings.StringTable;

public final class DebugLogCallback implements LogCallback {
    @Override // logging.LogCallback
    public final void onEvent(LogEvent event) {
        String tag = StringTable.get(29630);
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, StringTable.get(29631), null);
        }
    }
}
