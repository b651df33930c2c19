package com.solrator.identityGuard.mobile.sdk;

/**
 * How the mobile security policy ("trustedExecution") wants tokens held in a trusted execution
 * environment, from not at all to stored there and transferred to it securely.
 */
public enum TeePolicy {
    NOT_ALLOWED,
    ALLOWED,
    STORAGE_REQUIRED,
    SECURE_TRANSFER_REQUIRED;

    /** The TEE may be used. */
    public boolean isAtLeastAllowed() {
        return compareTo(ALLOWED) >= 0;
    }

    /** The TEE must be used, for storage or for storage and transfer. */
    public boolean isAtLeastRequired() {
        return compareTo(STORAGE_REQUIRED) >= 0;
    }

    /** The TEE must store the tokens; a plain transfer is enough. */
    public boolean isOnlyStorageRequired() {
        return this == STORAGE_REQUIRED;
    }

    /** The tokens must also reach the TEE through its secure exchange. */
    public boolean isSecureTransferRequired() {
        return this == SECURE_TRANSFER_REQUIRED;
    }
}
