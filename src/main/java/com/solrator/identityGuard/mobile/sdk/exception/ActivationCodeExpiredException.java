package com.solrator.identityGuard.mobile.sdk.exception;

import strings.StringTable;

/**
 * Exception class that indicates that an activation is expired.
 */
public class ActivationCodeExpiredException extends IdentityGuardMobileException {
    /**
     * Default constructor.
     */
    public ActivationCodeExpiredException() {
        // The default message comes from the string table.
        super(StringTable.get(17865));
    }
    /**
     * Constructor that allows specify exception's message.
     */
    public ActivationCodeExpiredException(String message) {
        // The caller's message is used as given.
        super(message);
    }
}
