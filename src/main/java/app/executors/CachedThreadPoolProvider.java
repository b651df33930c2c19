/*
 * Each get() call builds a new cached thread pool with named threads and returns it wrapped in an
 * ExecutorWrapper together with ExecutorsRegistrar.d.get().
 */
package app.executors;

import app.inject.DoubleCheckProvider;
import app.provider.Provider2;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import StringLookup.StringTable;

public final class CachedThreadPoolProvider implements Provider2
{
    @Override
    public final Object get()
    {
        DoubleCheckProvider<ScheduledExecutorService> doubleCheckProvider = ExecutorsRegistrar.a;
        // A cached pool starts threads on demand and reuses idle ones, so it has no fixed size.
        ExecutorService executorService = Executors.newCachedThreadPool(new NamedThreadFactory(StringTable.get(16057), 11, null));
        return new ExecutorWrapper(executorService, ExecutorsRegistrar.d.get());
    }
}
