/*
 * Builds a set from several element providers on the first get, under the object lock with a
 * repeated null check, and then drops the providers. Every call returns a read-only view over the
 * cached set. The providers field must be filled before the first get.
 */
package app.inject;

import app.provider.Provider2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetProvider<T> implements Provider2<Set<T>> {
    public volatile Set<Provider2<T>> providers;
    public volatile Set<T> values;

    public SetProvider() {
        throw null;
    }

    @Override
    public Set<T> get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    // The set is backed by a ConcurrentHashMap, so it rejects null elements; a
                    // provider that returns null makes get throw.
                    Set<T> built = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
                    synchronized (this) {
                        for (Provider2<T> provider : providers) {
                            built.add(provider.get());
                        }
                        // values is assigned only after every element has been added, so the
                        // unlocked volatile check never sees a partly built set.
                        values = built;
                        providers = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(values);
    }

    public SetProvider(int ignored) {
    }
}
