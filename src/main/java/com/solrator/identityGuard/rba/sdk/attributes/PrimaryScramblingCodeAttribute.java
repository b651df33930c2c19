package com.solrator.identityGuard.rba.sdk.attributes;

import android.Manifest;
import android.telephony.CellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.rba.sdk.exception.PermissionNotGrantedException;

import StringLookup.StringTable;

/**
 * Device attribute which collects the primary scrambling code for the device being
 * used. The primary scrambling code only exists for GSM cell locations; on other
 * network types (like CDMA) the value is null. Requires the
 * ACCESS_COARSE_LOCATION permission.
 */
public class PrimaryScramblingCodeAttribute extends DeviceAttribute {

	@Override
	public String getName() {
		return StringTable.get(5612);
	}

	@Override
	public boolean isPermitted() {
		if (Utils.hasPermission(m_context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getRequirementsFriendly() {
		return "Manifest.permission.ACCESS_COARSE_LOCATION and Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD";
	}

    @Override
    public Object getValue() throws com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException {
        if (isPermitted()) {
			CellLocation cellLocation = Utils.getTelephonyManager().getCellLocation();			
			if (cellLocation instanceof GsmCellLocation) {
				return ((GsmCellLocation) cellLocation).getPsc();
			} 
        } else {
        	throw new PermissionNotGrantedException();
        }
        return null;
    }

}
