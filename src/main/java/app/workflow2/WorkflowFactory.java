package app.workflow2;

import biometric.WorkflowApi;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.api.client.token.sdk.ApplicantId;
import com.ixsafen.workflow.WorkflowConfig;

import app.ixsafen.di.FetcherServiceProvider;
import app.ixsafen.di.IxsafenComponent;
import app.provider.Provider2;

import javax.inject.Provider;

import nfc.ContextSource;

/**
 * Builds a WorkflowContext from the workflow API, its config, the request factory, the
 * schedulers, the application context and the applicant id, reading each provider on every get().
 */
public final class WorkflowFactory implements Provider2 {
    public final FetcherServiceProvider apiProvider;
    public final Provider configProvider;
    public final WorkflowSource requestFactoryProvider;
    public final IxsafenComponent.ObservationProvider schedulersProvider;
    public final ContextSource contextProvider;
    public final IxsafenComponent.ApplicantIdProvider applicantIdProvider;

    public WorkflowFactory(FetcherServiceProvider apiProvider, Provider configProvider,
            WorkflowSource requestFactoryProvider, IxsafenComponent.ObservationProvider schedulersProvider,
            ContextSource contextProvider, IxsafenComponent.ApplicantIdProvider applicantIdProvider) {
        this.apiProvider = apiProvider;
        this.configProvider = configProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.schedulersProvider = schedulersProvider;
        this.contextProvider = contextProvider;
        this.applicantIdProvider = applicantIdProvider;
    }

    @Override // app.provider.Provider2
    public final Object get() {
        return new WorkflowContext(
                (WorkflowApi) this.apiProvider.get(),
                (WorkflowConfig) this.configProvider.get(),
                (WorkflowRequestFactory) this.requestFactoryProvider.get(),
                (SchedulersProvider) this.schedulersProvider.get(),
                (ApplicationContextHolder) this.contextProvider.get(),
                (ApplicantId) this.applicantIdProvider.get());
    }
}
