/*
 * Each get() fetches the current IxsafenConfig from the config provider and returns its biometric
 * token callback unchanged, with no nullability check, so callers can receive null.
 */
package app.ixsafen.di;

import app.provider.Provider2;

import com.ixsafen.android.sdk.capture.IxsafenConfig;

/**
 * Exposes the biometric token callback held in IxsafenConfig.
 */
public final class BiometricTokenCallbackProvider implements Provider2 {
    public final IxsafenComponent.IxsafenConfigProvider configProvider;

    public BiometricTokenCallbackProvider(IxsafenComponent.IxsafenConfigProvider ixsafenConfigProvider) {
        this.configProvider = ixsafenConfigProvider;
    }

    @Override // inject.Provider2
    public final Object get() {
        return ((IxsafenConfig) this.configProvider.get()).getBiometricTokenCallback();
    }
}
