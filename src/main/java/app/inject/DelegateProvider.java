/*
 * Holds a provider that may not be ready yet and stores callbacks that ask for it. addListener
 * calls a callback at once when the delegate is already set. Otherwise it chains the callback onto
 * the existing listener under the object lock. get forwards to whatever delegate is current.
 */
package app.inject;

import app.provider.DeferredProvider;
import app.provider.Provider2;

public final class DelegateProvider<T> implements Provider2<T>, DeferredProvider<T> {
    public static final NoOpListener NO_OP_LISTENER = new NoOpListener();
    public static final Uninitialized UNINITIALIZED = new Uninitialized();

    public Callback<T> listener;
    public volatile Provider2<T> delegate;

    public DelegateProvider(NoOpListener listener, Provider2 delegate) {
        this.listener = listener;
        this.delegate = delegate;
    }

    @Override
    public void addListener(Callback<T> listener) {
        // The unlocked volatile read is a fast path that avoids locking once the delegate is set.
        Provider2<T> current = delegate;
        if (current != UNINITIALIZED) {
            listener.accept(current);
            return;
        }
        Provider2<T> local;
        // Re-reading under the lock covers a delegate set between the first check and
        // registration.
        synchronized (this) {
            local = delegate;
            if (local == UNINITIALIZED) {
                this.listener = new BackingMap<>(this.listener, listener);
                local = null;
            }
        }
        // The callback runs after the lock is released, so its work is not done while this object
        // is locked.
        if (local != null) {
            listener.accept(local);
        }
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
