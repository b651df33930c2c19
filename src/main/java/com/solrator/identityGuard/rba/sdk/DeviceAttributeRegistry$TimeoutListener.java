package com.solrator.identityGuard.rba.sdk;

import com.solrator.identityGuard.rba.sdk.attributes.LocationAttribute$LocationAttributeListener;
import com.solrator.identityGuard.rba.sdk.attributes.LocationAttribute$LocationState;

/*
 * Callback interface for a timed location listener.
 */
interface DeviceAttributeRegistry$TimeoutListener {

	/**
	 * Notifies the given listener of the final location state.
	 */
	void onLocationTimeout(LocationAttribute$LocationState finalLocationState,
			LocationAttribute$LocationAttributeListener finalLocationListener);

}
