/*
 * Throttles and dispatches events for one named model. The constructor records the package name
 * and app version, starts two background tasks (one that loads an instance ID and one that calls
 * the loader provider), and looks up a module version for model names listed in moduleNames.
 * logEvent drops an event type accepted within the last 30 seconds, stores the new time, encodes
 * the record, and hands the payload and instance ID to a background executor. getInstanceId uses a
 * stored ID until the ID task finishes.
 */
package app.codec3;

import android.content.Context;
import android.os.SystemClock;
import app.common.InstanceIdStore;
import app.concurrent.BackgroundExecutor;
import app.concurrent.LoaderProvider;
import app.concurrent.TaskRunner;
import app.concurrent.VersionNames;
import app.strings.StringTable;
import app.tasks.Task2;
import com.google.android.gms.dynamite.DynamiteModule;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class EventLogger {

    public static EmptyImmutableList sharedInstance;
    public static final SingletonMap moduleNames;
    /**
     * Maps each EventType to the elapsedRealtime milliseconds of its last accepted event;
     * shouldLogEvent reads it and logEvent writes it, with no locking.
     */
    public final HashMap lastLogTimes = new HashMap();
    public final HashMap pendingEvents = new HashMap();
    public final String packageName;
    public final String appVersion;
    public final LoaderProvider loaderProvider;
    public final ModuleConfig config;
    public final String modelName;
    public final Task2 instanceIdTask;
    public final Task2 executionTask;
    public final int moduleVersion;

    static {
        moduleNames = new SingletonMap(new Object[]{
                StringTable.lookup(1295), StringTable.lookup(1296)
        });
    }

    public EventLogger(Context context, LoaderProvider loaderProvider, ModuleConfig config, String modelName) {
        this.packageName = context.getPackageName();
        this.appVersion = VersionNames.getVersion(context);
        this.loaderProvider = loaderProvider;
        this.config = config;
        LazyHolder.initialize();
        this.modelName = modelName;
        TaskRunner taskRunner = TaskRunner.getInstance();
        ActionButtonsBindingBase instanceIdLoader = new ActionButtonsBindingBase(this);
        // getClass has no effect here beyond throwing NullPointerException if getInstance returned
        // null; submit itself is static.
        taskRunner.getClass();
        this.instanceIdTask = TaskRunner.submit(instanceIdLoader);

        TaskRunner taskRunner2 = TaskRunner.getInstance();
        Callable loaderCall = loaderProvider::get;
        taskRunner2.getClass();
        this.executionTask = TaskRunner.submit(loaderCall);

        SingletonMap nameMap = moduleNames;
        // Model names absent from moduleNames get -1 as their module version; otherwise the mapped
        // key is passed to DynamiteModule.d.
        if (nameMap.containsKey(modelName)) {
            String key = (String) nameMap.get(modelName);
            this.moduleVersion = DynamiteModule.d(context, key, false);
        } else {
            this.moduleVersion = -1;
        }
    }

    /**
     * Nearest-rank pick: index = ceil(size * d / 100) - 1, clamped at 0. For 10 items and d = 90,
     * ceil(9.0) - 1 = 8, the ninth element; d = 0 gives 0. The list is not sorted here, so callers
     * must pass it sorted. An empty list throws IndexOutOfBoundsException.
     */
    public static long percentile(ArrayList list, double d) {
        int index = (int) Math.ceil(((double) list.size()) * (d / 100.0d)) - 1;
        return (Long) list.get(Math.max(index, 0));
    }

    public final void logEvent(EventRecord record, EventType eventType) {
        long elapsed = SystemClock.elapsedRealtime();
        // The throttle check runs before the timestamp update, so a rejected event does not extend
        // the 30-second window.
        if (!shouldLogEvent(eventType, elapsed))
            return;

        this.lastLogTimes.put(eventType, elapsed);

        ProtoEncoder encoder = record.toPayload();

        String instanceId = this.getInstanceId();

        BackgroundExecutor executor = BackgroundExecutor.INSTANCE;
        EventTask task = new EventTask(this, encoder, eventType, instanceId);
        executor.execute(task);
    }

    public final String getInstanceId() {
        Task2 task = instanceIdTask;
        if (task.isComplete()) {
            return (String) task.getResult();
        } else {
            // While the instance-ID task is still running, the stored ID for this model is
            // returned instead of waiting.
            return InstanceIdStore.INSTANCE.getId(modelName);
        }
    }

    public final boolean shouldLogEvent(EventType eventType, long now) {
        HashMap map = this.lastLogTimes;
        if (map.get(eventType) != null) {
            long millis = TimeUnit.SECONDS.toMillis(30); // 30s in ms
            // The bound is inclusive. With a last time of 1000 and now = 31000, the difference is
            // 30000, which is <= 30000, so the event is dropped; at 31001 it passes.
            if (now - ((Long) this.lastLogTimes.get(eventType)).longValue() <= millis) {
                return false;
            }
        }
        return true;
    }
}
