package com.solrator.identityGuard.rba.sdk.attributes;

/**
 * The listener that gets called in various {@link LocationAttribute} scenarios.
 */
public interface LocationAttribute$LocationAttributeListener {

    /**
     * The location attribute has finished collecting its location.
     */
    public abstract void onLocationCollectionCompleted(LocationAttribute$LocationState state);
}
