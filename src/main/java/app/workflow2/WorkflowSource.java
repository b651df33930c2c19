package app.workflow2;

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.IxsafenSupportedDocumentsRepository;

import app.ixsafen.di.IxsafenComponent;
import app.provider.Provider2;

import kotlinx.serialization.json.Json;

/**
 * Builds a WorkflowRequestFactory from the supported documents, the remote config and the JSON
 * parser, reading each provider on every get().
 */
public final class WorkflowSource implements Provider2 {
    public final IxsafenComponent.SupportedDocumentsProvider documentsProvider;
    public final IxsafenComponent.RemoteConfigProvider remoteConfigProvider;
    public final IxsafenComponent.JsonParserProvider jsonProvider;

    public WorkflowSource(IxsafenComponent.SupportedDocumentsProvider documentsProvider,
            IxsafenComponent.RemoteConfigProvider remoteConfigProvider,
            IxsafenComponent.JsonParserProvider jsonProvider) {
        this.documentsProvider = documentsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override // app.provider.Provider2
    public final Object get() {
        return new WorkflowRequestFactory(
                (IxsafenSupportedDocumentsRepository) this.documentsProvider.get(),
                (IxsafenRemoteConfig) this.remoteConfigProvider.get(),
                (Json) this.jsonProvider.get());
    }
}
