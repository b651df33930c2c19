package com.solrator.identityGuard.rba.sdk.attributes;

import android.os.Build;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

/**
 * Retrieves the Device's OS Version attribute.  No special permissions are required to access this attribute.
 * @see android.os.Build.VERSION#RELEASE
 */
public class OsVersionAttribute extends DeviceAttribute {

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(12094);
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws IdentityGuardMobileException {
        return Build.VERSION.RELEASE;
    }
}
