package com.solrator.identityGuard.rba.sdk.attributes;

import android.os.Build;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

/**
 * Retrieves the Device Model attribute.  No special permissions are required to access this attribute.
 * @see android.os.Build#MODEL
 */
public class DeviceModelAttribute extends DeviceAttribute {

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(34329);
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws IdentityGuardMobileException {
        return Build.MODEL;
    }
}
