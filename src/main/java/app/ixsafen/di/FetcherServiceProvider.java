package app.ixsafen.di;

import biometric.WorkflowApi;

import app.splash.NullabilityChecks;

import app.provider.Provider2;

import com.ixsafen.api.client.IxsafenFetcher;

/**
 * Supplies a WorkflowApi created from the IxsafenFetcher's serviceFactory. serviceFactory.create
 * runs on every get().
 */
public final class FetcherServiceProvider implements Provider2 {
    public final Object fetcherProvider;

    /**
     * Precondition: obj must be an IxsafenComponent.IxsafenFetcherProvider. Any other type fails
     * with ClassCastException at get(), not here.
     */
    public FetcherServiceProvider(Object obj) {
        this.fetcherProvider = obj;
    }

    @Override // inject.Provider2
    public Object get() {
        WorkflowApi workflowApi = ((IxsafenFetcher) ((IxsafenComponent.IxsafenFetcherProvider) this.fetcherProvider).get()).serviceFactory.create(WorkflowApi.class);
        NullabilityChecks.checkProvidesReturn(workflowApi);
        return workflowApi;
    }
}
