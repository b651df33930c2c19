package com.solrator.identityGuard.rba.sdk.attributes;

import android.content.Context;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

/**
 * An attribute about the mobile device.
 *
 * Concrete DeviceAttribute implementations that require particular Android permissions should throw a
 * {@link com.solrator.identityGuard.rba.sdk.exception.PermissionNotGrantedException} if {@link #getValue()}
 * is called without the necessary permissions.
 */
public abstract class DeviceAttribute {

    protected Context m_context;

    /**
     * Returns the attribute name.
     */
    public abstract String getName();
    
    /**
     * Returns the value of the attribute.
     * @return the attribute.  null/blank strings are permitted in some cases.
     * @throws IdentityGuardMobileException
     */
    public abstract Object getValue() throws IdentityGuardMobileException;
    
    /**
     * Returns a friendly description of the permissions that are required for this Attribute to be obtained.
     * @return the permissions required represented as a string, null if none are required.
     */
    public String getRequirementsFriendly() {
        return null;
    }

    /**
     * Assigns the Context to this attribute.
     * @param context   The application context.
     */
    public void setContext(Context context) {
        m_context = context;
    }

    /**
     * Indicates if this attribute is permitted.
     * @return true by default.
     */
    public boolean isPermitted() {
        return true;
    }
}
