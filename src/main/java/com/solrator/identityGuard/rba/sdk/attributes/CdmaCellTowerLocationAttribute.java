/*
 * Reports the CDMA base station position as "latitude,longitude" text in decimal degrees. The
 * coarse location permission is checked on every call, and nothing is cached. If the current cell
 * is not CDMA, or its base station reports no coordinates, the result is an empty string rather
 * than null.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import android.Manifest;
import android.telephony.CellLocation;
import android.telephony.cdma.CdmaCellLocation;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.rba.sdk.exception.PermissionNotGrantedException;

import StringLookup.StringTable;

/**
 * Retrieves the current cell location in a "Lat,Long" format.  Only supported by devices
 * using  CDMA radio technology.  This attribute requires the Manifest.permission.ACCESS_COARSE_LOCATION permission.
 */
public class CdmaCellTowerLocationAttribute extends DeviceAttribute {

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(27420);
    }

    /** {@inheritDoc} */
    @Override
    public String getRequirementsFriendly() {
        return "Manifest.permission.ACCESS_COARSE_LOCATION";
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws PermissionNotGrantedException, IdentityGuardMobileException {

        if (isPermitted()) {

            // getCellLocation() may return null or a GSM location. instanceof is false for both,
            // so either case falls through to the empty string.
            CellLocation cellLocation = Utils.getTelephonyManager().getCellLocation();
            if (cellLocation instanceof CdmaCellLocation) {
                CdmaCellLocation cdmaLoc = (CdmaCellLocation)cellLocation;
                int lat = cdmaLoc.getBaseStationLatitude();
                int lon = cdmaLoc.getBaseStationLongitude();

                // Integer.MAX_VALUE marks an unavailable coordinate
                if (lat < Integer.MAX_VALUE && lon < Integer.MAX_VALUE) {
                    // The radio reports coordinates in quarter seconds of arc.
                    // convertQuartSecToDecDegrees divides by 14400 (4 × 3600), so a latitude of
                    // 172800 becomes 12.0, and the two values are joined with a comma.
                    return CdmaCellLocation.convertQuartSecToDecDegrees(lat) + "," + CdmaCellLocation.convertQuartSecToDecDegrees(lon);
                }
            }
            return "";
        }
        else {
           throw new PermissionNotGrantedException();
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isPermitted() {
        return Utils.hasPermission(m_context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
