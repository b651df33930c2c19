package com.solrator.identityGuard.rba.sdk.exception;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

/**
 * Thrown when a system manager is asked for before the SDK was initialized with a context
 * (see {@code Utils.initManagers}).
 */
public class SdkNotInitializedException extends IdentityGuardMobileException {

    public SdkNotInitializedException() {
        super("The SDK has not been initialized.");
    }
}
