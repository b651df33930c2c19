package com.solrator.identityGuard.mobile.sdk.exception;

import strings.StringTable;

/**
 * Exception class that indicates that encryption is required to correctly interact with the server.
 */
public class EncryptionRequiredException extends IdentityGuardMobileException {
    /**
     * Default constructor.
     */
    public EncryptionRequiredException() {
        super(StringTable.get(27418));
    }

    /**
     * Constructor that allows specify exception's message.
     */
    public EncryptionRequiredException(String message) {
        super(message);
    }
}
