/*
 * Sends one LogRequest, built from two codes and two timestamps, through a RequestClient, unless a
 * previous send failed less than 30 minutes ago. lastRunTime starts at -1 and is set only by
 * TimestampRecorder when a send fails, so successful sends never hold back later ones.
 */
package app.codec3;

import android.content.Context;
import android.os.SystemClock;
import app.api.Options;
import app.client.RequestClient;
import app.common.ApiConfig;
import app.common.LogRequest;
import app.common.RequestBatch;
import app.strings.StringTable;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ThrottledReporter {
    public final AtomicLong lastRunTime = new AtomicLong(-1);
    public final RequestClient client;

    public ThrottledReporter(Context context) {
        this.client = new RequestClient(context, null, RequestClient.DEFAULT_CLOCK, new ApiConfig(StringTable.lookup(223)), Options.Mode.DEFAULT);
    }

    /**
     * synchronized, so the check and the send run one caller at a time; the failure listener runs
     * later and writes through the AtomicLong.
     */
    public final synchronized void reportIfDue(long firstTimestamp, long secondTimestamp, int firstCode, int secondCode) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // 30 minutes is 1800000 ms. A failure recorded at 1000 ms blocks calls until
        // elapsedRealtime exceeds 1801000.
        if (this.lastRunTime.get() == -1 || elapsedRealtime - this.lastRunTime.get() > TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES)) {
            this.client.send(new RequestBatch(0, Arrays.asList(new LogRequest[]{
                    new LogRequest(firstCode, secondCode, 0, firstTimestamp, secondTimestamp, null, null, 0, -1)})))
                    .addOnFailureListener(new TimestampRecorder(this, elapsedRealtime));
        }
    }
}
