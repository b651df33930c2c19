package com.solrator.identityGuard.mobile.sdk.exception;

import strings.StringTable;

/**
 * Exception thrown when the mobile device has no access to a network, but when a
 * network is needed.
 *
 */
public class NoNetworkAvailableException extends ConnectionFailedException {
    /**
     * This is a ConnectionFailedException, so generic connection handlers also catch it.
     */
    public NoNetworkAvailableException() {
        super(StringTable.get(11103));
    }

    public NoNetworkAvailableException(final String message) {
        super(message);
    }
}
