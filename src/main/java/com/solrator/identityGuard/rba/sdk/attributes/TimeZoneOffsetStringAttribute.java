package com.solrator.identityGuard.rba.sdk.attributes;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

import java.util.TimeZone;

/**
 * Device attribute which collects and stores string labels of times which express
 * offsets from UTC, that correspond to the time zone of the device being used.
 */
public class TimeZoneOffsetStringAttribute extends DeviceAttribute {

	private String timeZoneOffsetString;
	
	@Override
	public String getName() {
		return StringTable.get(6674);
	}

	@Override
	public Object getValue() throws IdentityGuardMobileException {
		if (timeZoneOffsetString == null) {
			int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
			timeZoneOffsetString = (offset > 0 ? "UTC+" : "UTC") + offset/1000/60/60; // hours
		}
		return timeZoneOffsetString;
	}

}
