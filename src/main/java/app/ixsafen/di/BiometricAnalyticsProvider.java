package app.ixsafen.di;

import flow.JsonBackedProvider;
import flow.JsonStore;
import flow.ReceiverBinder;
import flow.ReceiverProvider;

import app.provider.Provider2;

import com.ixsafen.android.sdk.capture.IxsafenConfig;

/**
 * Chooses per call between the receiver-backed binder and the JSON-backed store, based on whether
 * IxsafenConfig holds a biometric token callback.
 */
public final class BiometricAnalyticsProvider implements Provider2 {
    public final IxsafenComponent.IxsafenConfigProvider configProvider;
    public final ReceiverProvider analyticsProvider;
    public final JsonBackedProvider flowTrackerProvider;

    public BiometricAnalyticsProvider(IxsafenComponent.IxsafenConfigProvider ixsafenConfigProvider, JsonBackedProvider jsonBackedProvider, ReceiverProvider receiverProvider) {
        this.configProvider = ixsafenConfigProvider;
        this.flowTrackerProvider = jsonBackedProvider;
        this.analyticsProvider = receiverProvider;
    }

    @Override // inject.Provider2
    public final Object get() {
        // All three dependencies are resolved on every call. Both candidates are therefore built
        // even though only one is returned.
        IxsafenConfig ixsafenConfig = (IxsafenConfig) this.configProvider.get();
        JsonStore jsonStore = (JsonStore) this.flowTrackerProvider.get();
        ReceiverBinder receiverBinder = (ReceiverBinder) this.analyticsProvider.get();
        // A configured biometric token callback selects the receiver-backed implementation
        return ixsafenConfig.getBiometricTokenCallback() != null ? receiverBinder : jsonStore;
    }
}
