package com.solrator.identityGuard.rba.sdk.exception;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

/**
 * Thrown when an attribute's outside sub-system is not ready or gives no data.
 */
public class SubsystemNotInitializedException extends IdentityGuardMobileException {

    public SubsystemNotInitializedException(final String message) {
        super(message);
    }

    public SubsystemNotInitializedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
