/*
 * Runs on the worker and marks the session as started in prefs and on the manager. When the
 * session feature is off, it cancels the storage timer and stores the timestamp. It then writes
 * either an info log or an event at startTime, depending on a flag. The task field must be set
 * before this runs.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X5_2;

public final class SessionStartTask implements Runnable {
    public ScheduledTaskRunnable task;

    @Override
    public final void run() {
        ScheduledTaskRunnable runnable = task;
        runnable.owner.manager.checkOnWorker();
        SessionManager sessionManager = runnable.owner.manager;
        sessionManager.getLogger().debug.log(StringLookup.StringTable.get(33205));
        sessionManager.getPrefs().sessionStarted.set(true);
        sessionManager.checkOnWorker();
        sessionManager.started = true;
        AppMeasurementImpl measurementImpl = sessionManager.app;
        // With the feature enabled, DelayedTaskRunnable has already cancelled the timer, so
        // nothing is stored here.
        if (!measurementImpl.config.isSessionFeatureEnabled()) {
            long timestamp = runnable.timestamp;

            StorageManager storageManager = sessionManager.storage;
            storageManager.timer.cancel();
            // The timestamp is the one passed to DelayedTaskRunnable, not the time this task runs.
            storageManager.store(timestamp, false, false);
        }
        X5_2.b.get();
        if (measurementImpl.config.isEnabled(null, Flags.SESSION_START_LOG_ONLY)) {
            sessionManager.getLogger().info.log(StringLookup.StringTable.get(33206),
                    runnable.startTime);
        } else {
            // The event is logged at the scheduling time with an empty bundle.
            sessionManager.getEventLogger()
                    .logEventAt(runnable.startTime, new Bundle(),
                            StringLookup.StringTable.get(33207),
                    StringLookup.StringTable.get(33208));
        }
    }
}
