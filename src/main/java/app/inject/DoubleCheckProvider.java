/*
 * Memoizing provider. The first get calls the wrapped provider once under the object lock, caches
 * the result and drops the provider. Later calls return the cache after one volatile read, without
 * locking.
 */
package app.inject;

import app.provider.Provider2;

public final class DoubleCheckProvider<T> implements Provider2<T> {
    /**
     * A sentinel object rather than null marks the empty cache, so a null result is cached too and
     * not requested again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider2<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider(Provider2<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object local = instance;
        if (local == UNINITIALIZED) {
            synchronized (this) {
                local = instance;
                if (local == UNINITIALIZED) {
                    instance = local = provider.get();
                    // The provider is never read once the cache is set, so clearing it lets it be
                    // collected.
                    provider = null;
                }
            }
        }
        return (T) local;
    }
}
