/*
 * Produces a ConfirmCallback on each get call from a document configuration manager, the document
 * data, the navigator, the workflow state and the remote config. The manager comes from a typed
 * generated factory, so only the other four values pass through casts; each cast throws
 * ClassCastException if its provider hands back another type.
 */
package app.factory;

import app.data.DocumentData;
import app.data.DocumentDataProvider;
import app.ixsafen.di.NavigatorProvider;
import app.ixsafen.di.IxsafenComponent.RemoteConfigProvider;
import app.provider.Provider2;
import app.workflow2.StateProvider;
import app.workflow2.WorkflowState;
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager;
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager_Factory;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;

public final class DocumentCaptureFactory implements Provider2 {

    public final DocumentConfigurationManager_Factory managerFactory;
    public final DocumentDataProvider resultProvider;
    public final NavigatorProvider navigatorProvider;
    public final StateProvider helperProvider;
    public final RemoteConfigProvider remoteConfigProvider;

    public DocumentCaptureFactory(
            DocumentConfigurationManager_Factory managerFactory,
            DocumentDataProvider resultProvider,
            NavigatorProvider navigatorProvider,
            StateProvider helperProvider,
            RemoteConfigProvider remoteConfigProvider) {
        this.managerFactory = managerFactory;
        this.resultProvider = resultProvider;
        this.navigatorProvider = navigatorProvider;
        this.helperProvider = helperProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public final Object get() {

        // No cast is needed here because DocumentConfigurationManager_Factory.get is declared to
        // return the manager type directly.
        DocumentConfigurationManager manager = managerFactory.get();
        DocumentData result = (DocumentData) resultProvider.get();
        Navigator navigator = (Navigator) navigatorProvider.get();
        WorkflowState helper = (WorkflowState) helperProvider.get();
        IxsafenRemoteConfig config = (IxsafenRemoteConfig) remoteConfigProvider.get();
        // NfcCaptureFactory obtains its ConfirmCallback through this method, so changing this
        // constructor call changes what that factory receives.
        return new ConfirmCallback(manager, result, navigator, helper, config);
    }
}
