/*
 * Reports the serving cell's identifier as decimal text. It takes the GSM cell ID or the CDMA base
 * station ID, depending on which location type the telephony service returns. The coarse location
 * permission is checked on every call, and no value is cached, so each call reads the current
 * cell.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import android.Manifest;
import android.telephony.CellLocation;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.rba.sdk.exception.PermissionNotGrantedException;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

/**
 * Retrieves the Cell ID on GSM devices, or the base station ID on CDMA devices.
 * Requires the Manifest.permission.ACCESS_COARSE_LOCATION permission.
 */
public class CellIdAttribute extends DeviceAttribute {

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(36249);
    }

    /** {@inheritDoc} */
    @Override
    public String getRequirementsFriendly() {
        return "Manifest.permission.ACCESS_COARSE_LOCATION";
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws PermissionNotGrantedException, SdkNotInitializedException {

        if (isPermitted()) {

            CellLocation cellLocation = Utils.getTelephonyManager().getCellLocation();

            // cellId is assigned only on the GSM and CDMA branches. Any other location type,
            // including a null location, returns the empty string before cellId is read.
            int cellId;
            if (cellLocation instanceof GsmCellLocation) {
                GsmCellLocation gsmLoc = (GsmCellLocation)cellLocation;
                cellId = gsmLoc.getCid();
            }
            else if (cellLocation instanceof CdmaCellLocation) {
                CdmaCellLocation cdmaLoc = (CdmaCellLocation)cellLocation;
                cellId = cdmaLoc.getBaseStationId();
            }
            else {
                return "";
            }

            // Both radio types give an int, so the caller gets a String either way; for example,
            // 4321 becomes "4321".
            return Integer.toString(cellId);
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
