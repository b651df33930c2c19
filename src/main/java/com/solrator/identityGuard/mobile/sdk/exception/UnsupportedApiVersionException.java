package com.solrator.identityGuard.mobile.sdk.exception;

import strings.StringTable;

/**
 * Exception thrown when a server API version is not supported.
 */
public class UnsupportedApiVersionException extends IdentityGuardMobileException {
    /**
     * checkApiVersion uses this form for numeric versions below 4.
     */
    public UnsupportedApiVersionException() {
        super(StringTable.get(37358));
    }
    /**
     * checkApiVersion uses this form for non-numeric versions, with the bad text in the message.
     */
    public UnsupportedApiVersionException(final String message) {
        super(message);
    }
}
