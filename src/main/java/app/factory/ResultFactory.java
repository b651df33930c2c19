/*
 * Produces a CaptureFlowFactory from the navigator, a Client, a CaptureStepCoordinator and the
 * remote config each time get is called. The coordinator comes from PermissionsFactory, which
 * builds a new one on every call, so each CaptureFlowFactory holds its own coordinator.
 * ContextualFactory calls this class to obtain the flow factory it places in a CaptureContext.
 */
package app.factory;

import app.ixsafen.di.NavigatorProvider;
import app.ixsafen.di.IxsafenComponent.RemoteConfigProvider;
import app.provider.Provider2;
import app.workflow2.Client;
import app.workflow2.ClientSource;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;

public final class ResultFactory implements Provider2 {

    public final NavigatorProvider pairFactory;
    public final ClientSource flagProvider;
    public final PermissionsFactory configFactory;
    public final RemoteConfigProvider configProvider;

    public ResultFactory(NavigatorProvider pairFactory, ClientSource flagProvider,
                         PermissionsFactory configFactory, RemoteConfigProvider configProvider) {
        this.pairFactory = pairFactory;
        this.flagProvider = flagProvider;
        this.configFactory = configFactory;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Navigator navigator = (Navigator) pairFactory.get();
        Client client = (Client) flagProvider.get();
        CaptureStepCoordinator coordinator = (CaptureStepCoordinator) configFactory.get();
        IxsafenRemoteConfig config = (IxsafenRemoteConfig) configProvider.get();
        // Arguments follow the CaptureFlowFactory constructor order, with the navigator first.
        return new CaptureFlowFactory(navigator, client, coordinator, config);
    }
}
