/*
 * Holds loader state flags and the result entry, and cancels the current task of an AsyncLoader.
 */
package app.loader;

import activation.JobFactory;
import androidx.core.util.DebugUtils;

import manager.LoaderRegistry;

import StringLookup.StringTable;

public class LoaderBase<D> {
    public LoaderRegistry.Entry liveData;
    public boolean abandoned;
    public boolean contentChanged;
    public boolean ready;
    public boolean started;

    public final void cancel() {
        // Works only on AsyncLoader subclasses; anything else throws ClassCastException.
        final AsyncLoader loader = (AsyncLoader)this;
        if (loader.task != null) {
            if (!loader.started) {
                loader.contentChanged = true;
            }
            // If a cancelled task is still outstanding, the current one is simply dropped, so only
            // one cancellation is tracked at a time.
            if (loader.cancelledTask != null) {
                loader.task.getClass();
                loader.task = null;
            }
            else {
                loader.task.getClass();
                BackgroundTask task = loader.task;
                task.cancelled.set(true);
                // Cancels without interrupting. Only when this succeeds is the task kept as
                // cancelledTask, whose callback later starts the next task.
                if (task.future.cancel(false)) {
                    loader.cancelledTask = loader.task;
                }
                loader.task = null;
            }
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(64);
        DebugUtils.buildShortClassTag(this, sb);
        // The tag is the short class name followed by the literal 0 placed between two table
        // strings.
        sb.append(StringTable.lookup(35752));
        sb.append(0);
        sb.append(StringTable.lookup(35753));
        return sb.toString();
    }
}
