/*
 * Reports the SIM serial number from the telephony manager as a device attribute, gated on
 * READ_PHONE_STATE and cached after the first non-null read.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import android.Manifest;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.rba.sdk.exception.PermissionNotGrantedException;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

/**
 * Device attribute which collects and stores the numeric name (SIM Identifier) of the
 * SIM (subscriber identification module) chip. Requires READ_PHONE_STATE permission.
 */
public class SimSerialNumberAttribute extends DeviceAttribute {

	private String simSerialNumber;
	
	@Override
	public String getName() {
		return StringTable.get(27711);
	}

	@Override
	public String getRequirementsFriendly() {
		return "Manifest.permission.READ_PHONE_STATE";
	}

	@Override
	public Object getValue() throws PermissionNotGrantedException, SdkNotInitializedException {
		// Permission is checked only while nothing is cached; without it a
		// PermissionNotGrantedException is thrown, and a null serial leaves the field empty so the
		// next call tries again.
		if (simSerialNumber == null) {
			if (isPermitted()) {
                simSerialNumber = Utils.getTelephonyManager().getSimSerialNumber();
			} else {
				throw new PermissionNotGrantedException();
			}
		}
        return simSerialNumber;
	}

    @Override
	public boolean isPermitted() {
		if (Utils.hasPermission(m_context, Manifest.permission.READ_PHONE_STATE)) {
			return true;
		} else {
			return false;
		}
	}
	
}
