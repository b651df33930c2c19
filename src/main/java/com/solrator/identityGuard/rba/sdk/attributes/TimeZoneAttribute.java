package com.solrator.identityGuard.rba.sdk.attributes;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Device attribute which collects and stores the name of the time zone of the device
 * being used.
 */
public class TimeZoneAttribute extends DeviceAttribute {

	private String timeZoneName;
	
	@Override
	public String getName() {
		return StringTable.get(117);
	}

	@Override
	public Object getValue() throws IdentityGuardMobileException {
		if (timeZoneName == null) {
			timeZoneName = TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT , Locale.US); 
		}
		return timeZoneName; 
	}

}
