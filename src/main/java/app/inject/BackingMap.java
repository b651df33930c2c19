package app.inject;

import app.provider.DeferredProvider;
import app.provider.Provider2;

/**
 * Two listeners waiting for the same delegate, told in the order they were added.
 */
public final class BackingMap<T> implements DeferredProvider.Callback<T> {
    public final DeferredProvider.Callback<T> first;
    public final DeferredProvider.Callback<T> second;

    public BackingMap(DeferredProvider.Callback<T> first, DeferredProvider.Callback<T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Provider2<T> provider) {
        first.accept(provider);
        second.accept(provider);
    }
}
