/*
 * Implements the registry's timeout callback by handing the location state straight to the
 * attribute listener.
 */
package com.solrator.identityGuard.rba.sdk;

import com.solrator.identityGuard.rba.sdk.attributes.LocationAttribute;

public final class LocationCollectionNotifier implements DeviceAttributeRegistry.TimeoutListener {

    @Override
    public final void onLocationTimeout(LocationAttribute.LocationState state, LocationAttribute.LocationAttributeListener attributeListener)  {
        attributeListener.onLocationCollectionCompleted(state);
    }

}
