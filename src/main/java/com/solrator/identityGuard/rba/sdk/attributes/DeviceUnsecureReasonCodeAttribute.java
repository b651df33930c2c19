/*
 * Reports the reason text from Utils.getDeviceUnsecureReason() and caches it after the first
 * non-null result.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

/**
 * Retrieves the reason why the mobile device was determined to be unsecure.
 */
public class DeviceUnsecureReasonCodeAttribute extends DeviceAttribute {

    private String deviceUnsecureReason;

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(37508);
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws IdentityGuardMobileException {

        // A null reason is not stored, so each later call asks Utils again until a non-null text
        // comes back.
        if (deviceUnsecureReason == null) {
            deviceUnsecureReason = Utils.getDeviceUnsecureReason();
        }

        return deviceUnsecureReason;
    }
}
