/*
 * Each get() call builds a new fixed-size thread pool whose threads carry a StrictMode thread
 * policy, and returns it wrapped in an ExecutorWrapper together with ExecutorsRegistrar.d.get().
 */
package app.executors;

import android.os.StrictMode;

import app.inject.DoubleCheckProvider;
import app.provider.Provider2;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import StringLookup.StringTable;

public final class FixedThreadPoolProvider implements Provider2
{
    @Override
    public final Object get()
    {
        DoubleCheckProvider<ScheduledExecutorService> doubleCheckProvider = ExecutorsRegistrar.a;
        // Pool size is the core count but never below two: one core gives 2 threads, eight cores
        // give 8.
        int n = Math.max(2, Runtime.getRuntime().availableProcessors());
        StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
        ExecutorService executorService = Executors.newFixedThreadPool(n, new NamedThreadFactory(StringTable.get(16075), 0, threadPolicy));
        return new ExecutorWrapper(executorService, ExecutorsRegistrar.d.get());
    }
}
