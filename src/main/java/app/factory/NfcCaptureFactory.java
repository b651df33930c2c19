/*
 * Wires six dependencies into a new FetchDataV2Continuation on each get call: the navigator, a
 * CaptureStepCoordinator from PermissionsFactory, a ConfirmCallback from DocumentCaptureFactory,
 * the workflow supported-documents store, the NFC interactor and the remote config. Both sibling
 * factories build fresh objects whenever they are asked, so every continuation gets its own
 * coordinator and callback rather than sharing them.
 */
package app.factory;

import app.ixsafen.di.NavigatorProvider;
import app.ixsafen.di.IxsafenComponent.NfcInteractorProvider;
import app.ixsafen.di.IxsafenComponent.RemoteConfigProvider;
import app.ixsafen.di.IxsafenComponent.WorkflowDocumentsStoreProvider;
import app.provider.Provider2;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor;
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore;

public final class NfcCaptureFactory implements Provider2 {

    public final NavigatorProvider factory;
    public final PermissionsFactory permissionsFactory;
    /**
     * Typed as DocumentCaptureFactory, whose get returns the ConfirmCallback that is cast below.
     */
    public final DocumentCaptureFactory nfcFactory;
    /**
     * As the casts in get show, this field and the next one supply the
     * WorkflowSupportedDocumentsStore and the NfcInteractor.
     */
    public final WorkflowDocumentsStoreProvider diagnosticsStore;
    public final NfcInteractorProvider diagnosticsService;
    public final RemoteConfigProvider remoteConfigProvider;

    public NfcCaptureFactory(NavigatorProvider factory, PermissionsFactory permissionsFactory,
                             DocumentCaptureFactory nfcFactory,
                             WorkflowDocumentsStoreProvider diagnosticsStore,
                             NfcInteractorProvider diagnosticsService,
                             RemoteConfigProvider remoteConfigProvider) {
        this.factory = factory;
        this.permissionsFactory = permissionsFactory;
        this.nfcFactory = nfcFactory;
        this.diagnosticsStore = diagnosticsStore;
        this.diagnosticsService = diagnosticsService;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public final Object get() {
        Navigator navigator = (Navigator) factory.get();
        CaptureStepCoordinator coordinator = (CaptureStepCoordinator) permissionsFactory.get();
        ConfirmCallback callback = (ConfirmCallback) nfcFactory.get();
        WorkflowSupportedDocumentsStore store = (WorkflowSupportedDocumentsStore) diagnosticsStore.get();
        NfcInteractor interactor = (NfcInteractor) diagnosticsService.get();
        IxsafenRemoteConfig config = (IxsafenRemoteConfig) remoteConfigProvider.get();
        // The order navigator, coordinator, callback, store, interactor, config must match the
        // FetchDataV2Continuation constructor.
        return new FetchDataV2Continuation(navigator, coordinator, callback, store, interactor, config);
    }
}
