/*
 * Creates a CaptureStepCoordinator from the navigator and a RuntimePermissionsManager on each get
 * call. ResultFactory, ContextualFactory and NfcCaptureFactory all obtain their coordinators
 * through this class.
 */
package app.factory;

import app.ixsafen.di.NavigatorProvider;
import app.provider.Provider2;
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager;
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager_Factory;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;

public final class PermissionsFactory implements Provider2 {

    public final NavigatorProvider flagSource;
    public final RuntimePermissionsManager_Factory forwardSourceFactory;

    public PermissionsFactory(NavigatorProvider flagSource,
                              RuntimePermissionsManager_Factory forwardSourceFactory)
    {
        this.flagSource = flagSource;
        this.forwardSourceFactory = forwardSourceFactory;
    }

    @Override
    public final Object get() {
        Navigator navigator = (Navigator) flagSource.get();
        // The generated manager factory returns RuntimePermissionsManager directly, so unlike the
        // navigator it needs no cast and cannot raise ClassCastException here.
        RuntimePermissionsManager manager = forwardSourceFactory.get();
        return new CaptureStepCoordinator(navigator, manager);
    }
}
