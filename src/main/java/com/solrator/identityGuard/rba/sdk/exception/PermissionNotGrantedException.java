package com.solrator.identityGuard.rba.sdk.exception;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

/**
 * Thrown by a device attribute whose value needs an Android permission that the application
 * has not been granted.
 */
public class PermissionNotGrantedException extends IdentityGuardMobileException {

    public PermissionNotGrantedException() {
        super("The permission this attribute requires has not been granted.");
    }
}
