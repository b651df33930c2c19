package com.solrator.identityGuard.mobile.sdk.tokenproviders;

/**
 * Listener the application registers through
 * {@link ThirdPartyTokenManagerFactory#setPreLicensingManager}; the factory hands it to every
 * token manager before the manager licenses itself.
 */
public interface ThirdPartyTokenPreLicensingListener {
}
