/*
 * Assembles a CaptureContext from six injected sources, pulling each one in turn every time get is
 * called, so each call yields a fresh CaptureContext. Two of the sources are sibling factories in
 * this package: ResultFactory yields the CaptureFlowFactory and PermissionsFactory yields the
 * CaptureStepCoordinator.
 */
package app.factory;

import android.content.Context;

import app.ixsafen.di.NavigatorProvider;
import app.ixsafen.di.IxsafenComponent.ApplicationContextProvider;
import app.ixsafen.di.IxsafenComponent.RemoteConfigProvider;
import app.provider.Provider2;
import app.workflow2.Client;
import app.workflow2.ClientSource;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;

public final class ContextualFactory implements Provider2 {

    public final ApplicationContextProvider contextProvider;
    public final ResultFactory resultFactory;
    public final PermissionsFactory permissionsFactory;
    public final NavigatorProvider navigatorProvider;
    public final ClientSource helperProvider;
    public final RemoteConfigProvider remoteConfigProvider;

    public ContextualFactory(ApplicationContextProvider contextProvider,
                             ResultFactory resultFactory,
                             PermissionsFactory permissionsFactory,
                             NavigatorProvider navigatorProvider,
                             ClientSource helperProvider,
                             RemoteConfigProvider remoteConfigProvider) {
        this.contextProvider = contextProvider;
        this.resultFactory = resultFactory;
        this.permissionsFactory = permissionsFactory;
        this.navigatorProvider = navigatorProvider;
        this.helperProvider = helperProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        // ResultFactory.get itself calls a PermissionsFactory, and each PermissionsFactory.get
        // builds a new coordinator. So the coordinator inside this CaptureFlowFactory and the one
        // fetched on the next line are two separate CaptureStepCoordinator objects.
        CaptureFlowFactory captureFlowFactory = (CaptureFlowFactory) resultFactory.get();
        CaptureStepCoordinator captureStepCoordinator = (CaptureStepCoordinator) permissionsFactory.get();
        Navigator navigator = (Navigator) navigatorProvider.get();
        Client captureFactory = (Client) helperProvider.get();
        IxsafenRemoteConfig remoteConfig = (IxsafenRemoteConfig) remoteConfigProvider.get();
        // Arguments go in the order the CaptureContext constructor takes them, context first and
        // remote config last.
        return new CaptureContext(context, captureFlowFactory, captureStepCoordinator, navigator, captureFactory, remoteConfig);
    }
}
