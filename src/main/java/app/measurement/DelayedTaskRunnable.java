/*
 * Runs on the worker once the owner is ready and logs the given timestamp. It then builds a
 * ScheduledTaskRunnable holding the current wall-clock time and that timestamp, and stores it as
 * the session handler's pending task. The task is posted on the manager's handler to run two
 * seconds later. When the session feature is enabled, the storage timer is also cancelled here.
 */
package app.measurement;

public final class DelayedTaskRunnable implements Runnable {
    public final SessionManager owner;
    public final long timestamp;

    public DelayedTaskRunnable(SessionManager sessionManager, long timestamp) {
        this.timestamp = timestamp;
        this.owner = sessionManager;
    }

    @Override
    public final void run() {
        this.owner.checkOnWorker();
        this.owner.checkReady();
        this.owner.getLogger().verbose.log(StringLookup.StringTable.get(33676), this.timestamp);
        SessionHandler sessionHandler = this.owner.sessionHandler;
        SessionManager manager = sessionHandler.manager;
        // Calling getClass only fails fast if the clock is null. The current time is actually read
        // from System.currentTimeMillis.
        manager.app.clock.getClass();
        long timestamp = this.timestamp;
        long now = System.currentTimeMillis();
        sessionHandler.pendingTask = new ScheduledTaskRunnable(sessionHandler, now, timestamp);
        manager.handler.postDelayed(sessionHandler.pendingTask, 2000L);
        if (this.owner.app.config.isSessionFeatureEnabled()) {
            this.owner.storage.timer.cancel();
        }
    }
}
