/*
 * Reports the subscriber ID from the telephony service. The lookup is guarded by READ_PHONE_STATE,
 * and the ID is held after the first non-null result.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import android.Manifest;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.rba.sdk.exception.PermissionNotGrantedException;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

/**
 * Retrieves the International Mobile Subscriber Identity (IMSI).  This requires the READ_PHONE_STATE permission.
 */
public class ImsiAttribute extends DeviceAttribute {

    private String imsi;

    @Override
    public String getName() {
        return StringTable.get(38789);
    }

    @Override
    public String getRequirementsFriendly() {
        return "Manifest.permission.READ_PHONE_STATE";
    }

    @Override
    public Object getValue() throws PermissionNotGrantedException, SdkNotInitializedException {

        // The permission check sits inside this branch, so it runs only until a subscriber ID has
        // been cached. After that the stored value is returned without any check.
        if (imsi == null) {

            if (!isPermitted()) {
                throw new PermissionNotGrantedException();
            }

            // If getSubscriberId() returns null, nothing is cached, and the following call checks
            // the permission and queries again.
            imsi = Utils.getTelephonyManager().getSubscriberId();
        }

        return imsi;
    }

    @Override
    public boolean isPermitted() {
        return Utils.hasPermission(m_context, Manifest.permission.READ_PHONE_STATE);
    }
}
