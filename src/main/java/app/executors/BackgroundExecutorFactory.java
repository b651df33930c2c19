/*
 * Ignores the container it is given and returns the ScheduledExecutorService from get() on
 * ExecutorsRegistrar.a, so every create call goes through that one shared field.
 */
package app.executors;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import app.inject.DependencyContainer;
import app.inject.DoubleCheckProvider;
import app.inject.InstanceFactory;

public final class BackgroundExecutorFactory implements InstanceFactory
{
    @Override
    public final Object create(DependencyContainer container)
    {
        DoubleCheckProvider<ScheduledExecutorService> doubleCheckProvider = ExecutorsRegistrar.a;
        return (ScheduledExecutorService) doubleCheckProvider.get();
    }
}
