package com.solrator.identityGuard.rba.sdk.attributes;

import android.Manifest;
import android.telephony.CellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.rba.sdk.exception.PermissionNotGrantedException;

import StringLookup.StringTable;

/**
 * Retrieves the Location Area Code for a GSM device.  Requires the ACCESS_COARSE_LOCATION permission.
 * Returns null on devices that do not report a GSM cell location.
 */
public class LocationAreaCodeAttribute extends DeviceAttribute {

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(981);
    }

    /** {@inheritDoc} */
    @Override
    public String getRequirementsFriendly() {
        return "Manifest.permission.ACCESS_COARSE_LOCATION";
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws IdentityGuardMobileException {

        if (!isPermitted()) {
            throw new PermissionNotGrantedException();
        }

        CellLocation cellLoc = Utils.getTelephonyManager().getCellLocation();

        if (cellLoc instanceof GsmCellLocation) {
            GsmCellLocation gsmLoc = (GsmCellLocation)cellLoc;
            return gsmLoc.getLac();
        }
        else {
            return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isPermitted() {
        return Utils.hasPermission(m_context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
