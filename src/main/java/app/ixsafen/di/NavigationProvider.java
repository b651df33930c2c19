package app.ixsafen.di;

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;

import app.provider.Provider2;

/**
 * Builds an IxsafenNavigation from the schedulers provider. It keeps no instance of its own.
 */
public final class NavigationProvider implements Provider2 {
    public final IxsafenComponent.ObservationProvider schedulersProvider;

    public NavigationProvider(IxsafenComponent.ObservationProvider provider) {
        this.schedulersProvider = provider;
    }

    @Override // inject.Provider2
    public final Object get() {
        // Creates a fresh navigation on each call. IxsafenComponent wraps this in
        // ProviderFactory.provider before sharing it.
        return new IxsafenNavigation((SchedulersProvider) this.schedulersProvider.get());
    }
}
