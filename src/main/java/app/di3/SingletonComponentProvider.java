/*
 * Creates one ServiceModule on the first generatedComponent call, under lock with a volatile
 * field, and returns that same instance afterwards; the ComponentFactory given to the constructor
 * is not stored.
 */
package app.di3;

import app.components.GeneratedComponentOwner;
import app.di.component.ComponentFactory;
import app.di.component.ServiceModule;

/**
 * Lazily builds the `ServiceModule` component.
 */
public final class SingletonComponentProvider implements GeneratedComponentOwner<Object> {
    public volatile ServiceModule component;
    public final Object lock = new Object();

    public SingletonComponentProvider(ComponentFactory factory) {
    }

    /**
     * Builds the component on first access and reuses it afterwards.
     */
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceModule();
                }
            }
        }
        return component;
    }
}
