package com.solrator.identityGuard.rba.sdk.attributes;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

/**
 * Device attribute which collects and stores the ISO country code equivalent of the SIM
 * provider's country code. Does not require special permissions.
 */
public class SimCountryIsoAttribute extends DeviceAttribute {
	
	private String simCountryIso;
	
	@Override
	public String getName() {
		return StringTable.get(8396);
	}

	@Override
	public Object getValue() throws SdkNotInitializedException {		
		if (simCountryIso == null) {
            simCountryIso = Utils.getTelephonyManager().getSimCountryIso();	
        }
        return simCountryIso;
	}
}
