package app.codec3;

import app.tasks.FailureListener;

/**
 * Puts the request time into lastRunTime only when the send fails. The reporter then holds off for
 * 30 minutes.
 */
public final class TimestampRecorder implements FailureListener {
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
