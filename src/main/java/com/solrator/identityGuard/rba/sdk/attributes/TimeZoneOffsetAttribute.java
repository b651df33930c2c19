package com.solrator.identityGuard.rba.sdk.attributes;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

import java.util.TimeZone;

/**
 * Device attribute which collects and stores the offset in minutes of times from UTC,
 * that corresponds to the time zone of the device being used.
 */
public class TimeZoneOffsetAttribute extends DeviceAttribute {

	private Integer timeZoneOffset;
	
	@Override
	public String getName() {
		return StringTable.get(30976);
	}

	@Override
	public Object getValue() throws IdentityGuardMobileException {
		if (timeZoneOffset == null) {
			timeZoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis())/1000/60;
		} 
		return timeZoneOffset; //minutes
	}

}
