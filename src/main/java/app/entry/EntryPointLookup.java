package app.entry;

import app.components.GeneratedComponentOwner;

/**
 * Finds an entry point on a host: a component owner (application, activity, fragment, manager)
 * hands out its component, any other object is taken as the component itself. The component must
 * implement the entry point, or the cast fails.
 */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static Object find(Class<?> entryPoint, Object owner) {
        Object component = owner instanceof GeneratedComponentOwner
                ? ((GeneratedComponentOwner<?>) owner).generatedComponent()
                : owner;
        return entryPoint.cast(component);
    }
}
