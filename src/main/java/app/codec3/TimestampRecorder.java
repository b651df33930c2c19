/*
 * On a failed send, stores that send's start time in the reporter's lastRunTime, which starts the
 * reporter's 30-minute wait.
 */
package app.codec3;

import com.google.android.gms.tasks.OnFailureListener;

public final class TimestampRecorder implements OnFailureListener {
    public final ThrottledReporter reporter;
    public final long timestamp;

    public TimestampRecorder(ThrottledReporter reporter, long timestamp) {
        this.reporter = reporter;
        this.timestamp = timestamp;
    }

    @Override
    public final void onFailure(Exception e) {
        this.reporter.lastRunTime.set(this.timestamp);
    }
}
