/*
 * Reports Utils.isDeviceUnsecure() as a Boolean. The value is computed on the first call, and the
 * cached value is returned afterwards.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

/**
 * Retrieves whether the device is unsecure or not.
 */
public class DeviceUnsecureAttribute extends DeviceAttribute {

    /**
     * Null means the value has not been computed yet; once set, it is never refreshed for this
     * instance.
     */
    private Boolean deviceUnsecure;

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(6871);
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws IdentityGuardMobileException {

        if (deviceUnsecure == null) {
            deviceUnsecure = Utils.isDeviceUnsecure();
        }

        return deviceUnsecure;
    }
}
