/*
 * Reports the telephony device ID. The lookup is guarded by the READ_PHONE_STATE permission, and
 * the ID is cached after the first non-null read.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import android.Manifest;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.rba.sdk.exception.PermissionNotGrantedException;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

/**
 * Retrieves the device ID (IMEI) of the mobile device.  Requires the READ_PHONE_STATE permission.
 */
public class ImeiAttribute extends DeviceAttribute {

    private String imei;

    @Override
    public String getName() {
        return StringTable.get(21946);
    }

    @Override
    public String getRequirementsFriendly() {
        return "Manifest.permission.READ_PHONE_STATE";
    }

    @Override
    public Object getValue() throws PermissionNotGrantedException, SdkNotInitializedException {

        // The permission is checked only while nothing is cached. Once an ID is stored, later
        // calls return it without checking the permission again.
        if (imei == null) {

            if (!isPermitted()) {
                throw new PermissionNotGrantedException();
            }

            // A null device ID leaves the cache empty, so the next call repeats both the
            // permission check and the lookup.
            imei = Utils.getTelephonyManager().getDeviceId();
        }

        return imei;
    }

    @Override
    public boolean isPermitted() {
        return Utils.hasPermission(m_context, Manifest.permission.READ_PHONE_STATE);
    }
}
