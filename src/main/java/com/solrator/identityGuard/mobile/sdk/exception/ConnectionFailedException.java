/*
 * Checked exception for failed server communication; BadServerResponseException,
 * NoNetworkAvailableException and ServerSSLException extend it, so catching it catches them too.
 */
package com.solrator.identityGuard.mobile.sdk.exception;

import strings.StringTable;

/**
 * Exception indicating communications problem with the server.
 *
 */
public class ConnectionFailedException
        extends IdentityGuardMobileException {
    /**
     * Uses a fixed string-table entry as the default message.
     */
    public ConnectionFailedException() {
        super(StringTable.get(29306));
    }

    public ConnectionFailedException(final String message) {
        super(message);
    }
}
