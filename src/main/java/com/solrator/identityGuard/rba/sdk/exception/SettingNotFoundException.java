package com.solrator.identityGuard.rba.sdk.exception;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

/**
 * Thrown when a system setting that an attribute reads does not exist on the device.
 */
public class SettingNotFoundException extends IdentityGuardMobileException {

    public SettingNotFoundException() {
        super("The system setting was not found.");
    }
}
