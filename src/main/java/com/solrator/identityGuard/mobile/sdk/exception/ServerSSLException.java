package com.solrator.identityGuard.mobile.sdk.exception;

import strings.StringTable;

/**
 * Exception indicating an SSL problem with the server.
 */
public class ServerSSLException extends ConnectionFailedException {
    /**
     * This is a ConnectionFailedException, so generic connection handlers also catch it.
     */
    public ServerSSLException() {
        super(StringTable.get(33165));
    }

    public ServerSSLException(String message) {
        super(message);
    }
}
