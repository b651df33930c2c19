/*
 * Implements s6.a_2 by writing a fixed debug log message under a tag from StringTable; the bundle
 * is ignored.
 */
package app.bottomsheet;

import android.os.Bundle;
import android.util.Log;

import app.strings.StringTable;

public final class BundleLogger implements s6.a_2
{
    public static final int version = 0;

    @Override
    public void a(Bundle savedInstanceState)
    {
        String tag = StringTable.get(15043);
        // The check skips the call unless DEBUG logging is enabled for that tag.
        if (Log.isLoggable(tag, Log.DEBUG))
        {
            Log.d(tag, StringTable.get(15044), null);
        }
    }
}
