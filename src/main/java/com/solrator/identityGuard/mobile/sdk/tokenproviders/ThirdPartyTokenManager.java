package com.solrator.identityGuard.mobile.sdk.tokenproviders;

import android.content.Context;

/**
 * A third-party token manager (such as a trusted execution environment), loaded by class name
 * through {@link ThirdPartyTokenManagerFactory}; it needs a public no-argument constructor.
 */
public interface ThirdPartyTokenManager {

    void setContext(Context context);

    void setPreLicensingListener(ThirdPartyTokenPreLicensingListener listener);

    /** Whether the factory may keep and reuse this instance. */
    boolean isInstanceCachingAllowed();

    /** Whether the manager can be used on this device. */
    boolean isAvailable();

    boolean hasOTPProvider();

    OTPProvider getOTPProvider();

    boolean hasLicenseProvider();

    TokenLicenseProvider getLicenseProvider();

    boolean hasStorageProvider();

    TokenStorageProvider getStorageProvider();

    boolean hasExchangeProvider();

    TokenExchangeProvider getExchangeProvider();
}
