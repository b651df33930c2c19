package com.solrator.identityGuard.rba.sdk.attributes;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

/**
 * Device attribute which collects and stores the platform used by a device. Since only
 * Android devices are supported right now, it will always contain this value.
 */
public class PlatformAttribute extends DeviceAttribute {

	@Override
	public String getName() {
		return StringTable.get(25608);
	}

	@Override
	public Object getValue() throws IdentityGuardMobileException {
		return "Android"; 
	}

}
