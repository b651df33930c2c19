/*
 * Passes the timestamp captured at construction, not the time of execution, to the controller's
 * reportTimestamp.
 */
package app.measurement;

public final class TimeoutRunnable implements Runnable {
    public final CaptureFlowController owner;
    public final long timestamp;

    public TimeoutRunnable(CaptureFlowController captureFlowController, long timestamp) {
        this.timestamp = timestamp;
        this.owner = captureFlowController;
    }

    @Override
    public final void run() {
        this.owner.reportTimestamp(this.timestamp);
    }
}
