package com.solrator.identityGuard.rba.sdk.attributes;

/**
 * See note in {@link LocationAttribute$LocationAttributeListener}
 */
public enum LocationAttribute$LocationState {

    /** A non-cached location has been recently obtained. */
    acquired,

    /** The location may have been retrieved from a previous collection */
    lastKnown
}
