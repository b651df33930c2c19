package com.solrator.identityGuard.rba.sdk.attributes;

import android.os.Build;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

/**
 * Retrieves the Device's Manufacturer attribute.  No special permissions are required to access this attribute.
 * @see android.os.Build#MANUFACTURER
 */
public class DeviceManufacturerAttribute extends DeviceAttribute {

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(16715);
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws IdentityGuardMobileException {
        return Build.MANUFACTURER;
    }
}
