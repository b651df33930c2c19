/*
 * Each get() call returns a new single-thread ScheduledExecutorService whose threads are named
 * through NamedThreadFactory; unlike the pool providers, it is returned bare rather than wrapped
 * in an ExecutorWrapper.
 */
package app.executors;

import app.inject.DoubleCheckProvider;
import app.provider.Provider2;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import StringLookup.StringTable;

public final class SingleThreadScheduledProvider implements Provider2
{
    @Override
    public final Object get()
    {
        DoubleCheckProvider<ScheduledExecutorService> doubleCheckProvider = ExecutorsRegistrar.a;
        return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(StringTable.get(16046), 0, null));
    }
}
