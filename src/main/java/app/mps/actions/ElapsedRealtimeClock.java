/*
 * Reports milliseconds since boot, including deep sleep, through V3.a_2's a().
 */
package app.mps.actions;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements V3.a_2 {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public long a() {
        return SystemClock.elapsedRealtime();
    }
}
