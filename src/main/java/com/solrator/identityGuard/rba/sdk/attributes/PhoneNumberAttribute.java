/*
 * Reports the device's line-1 phone number as a device attribute, read from the telephony manager
 * only after the READ_PHONE_STATE check in isPermitted passes, and cached for later calls.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import android.Manifest;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.rba.sdk.exception.PermissionNotGrantedException;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

/**
 * Device attribute which collects and stores the phone number for the device being
 * used. Requires READ_PHONE_STATE permission.
 */
public class PhoneNumberAttribute extends DeviceAttribute {

	private String phoneNumber;

	@Override
	public String getName() {
		return StringTable.get(15911);
	}

	@Override
	public boolean isPermitted() {
		return Utils.hasPermission(m_context, Manifest.permission.READ_PHONE_STATE);
	}

	@Override
	public String getRequirementsFriendly() {
		return "Manifest.permission.READ_PHONE_STATE";
	}
	
	@Override
	public Object getValue() throws PermissionNotGrantedException, SdkNotInitializedException {
		// The cache is tested first, so the permission is checked only until a value is stored; a
		// null from getLine1Number leaves the field empty and the next call queries again.
		if (phoneNumber == null) {
				if (isPermitted()) {
					phoneNumber = Utils.getTelephonyManager().getLine1Number();	
				} else {
					throw new PermissionNotGrantedException();
				}
		}
		return phoneNumber;
	}

}
