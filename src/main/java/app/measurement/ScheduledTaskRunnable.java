/*
 * Fired by the manager's handler; it moves the work onto the worker scheduler by wrapping itself
 * in a SessionStartTask. startTime is the wall-clock time when it was scheduled, and timestamp is
 * the caller's value.
 */
package app.measurement;

public final class ScheduledTaskRunnable implements Runnable {
    public final SessionHandler owner;
    public final long startTime;
    public final long timestamp;

    public ScheduledTaskRunnable(SessionHandler session, long startTime, long timestamp) {
        owner = session;
        this.startTime = startTime;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        TaskScheduler scheduler = owner.manager.getScheduler();
        SessionStartTask task = new SessionStartTask();
        // The task must be set before posting, because SessionStartTask reads everything through
        // it.
        task.task = this;
        scheduler.post(task);
    }
}
