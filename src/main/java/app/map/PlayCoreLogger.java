/*
 * Formats and writes log lines under the "PlayCore" tag, each prefixed with this instance's tag.
 * Every level method checks Log.isLoggable first, so nothing is formatted when that level is off.
 * formatMessage still produces a line when the format string does not fit its arguments.
 */
package app.map;

import android.text.TextUtils;
import android.util.Log;

import androidx.camera.core.impl.N_2;

import text.MessageFormatter;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PlayCoreLogger {
    public final String tag;

    public final void logDebug(String str, Object... objArr) {
        // Level 3 is Log.DEBUG; the methods below use 6 (ERROR), 4 (INFO) and 5 (WARN).
        if (Log.isLoggable("PlayCore", 3)) {
            Log.d("PlayCore", formatMessage(this.tag, str, objArr));
        }
    }

    public final void logError(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", formatMessage(this.tag, str, objArr));
        }
    }

    public final void logErrorWithException(Exception exc, String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", formatMessage(this.tag, str, objArr), exc);
        }
    }

    public final void logInfo(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage(this.tag, str, objArr));
        }
    }

    public final void logWarning(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", formatMessage(this.tag, str, objArr));
        }
    }

    public static String formatMessage(String str, String str2, Object... objArr) {
        // With no arguments the message is used verbatim, so a literal percent sign in it needs no
        // escaping.
        if (objArr.length > 0) {
            try {
                str2 = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException e) {
                String valueOf = String.valueOf(str2);
                Log.e("PlayCore", "Unable to format ".concat(valueOf), e);
                // On a mismatch, such as format "%d" with the argument "a", the error is logged
                // and the result is "%d [a]": the raw format followed by the arguments joined with
                // ", ".
                str2 = str2 + " [" + TextUtils.join(", ", objArr) + "]";
            }
        }
        return MessageFormatter.format(str, "", str2);
    }

    public PlayCoreLogger(String str) {
        // str is appended after the value N_2.a builds from the process uid, the pid and three
        // StringLookup entries.
        this.tag = N_2.a(android.os.Process.myUid(), android.os.Process.myPid(), StringLookup.StringTable.get(10758), StringLookup.StringTable.get(10759), StringLookup.StringTable.get(10760)).concat(str);
    }
}
