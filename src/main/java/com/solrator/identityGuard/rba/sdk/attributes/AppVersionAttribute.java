/*
 * Reports the running application's own versionName. It reads the name from the PackageManager
 * using this context's package name and keeps it for later calls.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import android.content.pm.PackageManager;
import android.util.Log;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

/**
 * Retrieves the Application's version attribute, which is the value assigned
 * to versionName in the application's package info.
 */
public class AppVersionAttribute extends DeviceAttribute {

    /**
     * Holds the cached version name. It stays null until a lookup returns a non-null versionName,
     * so a null result makes the next call query the PackageManager again.
     */
    private String versionName;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return StringTable.get(21600);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getValue() throws IdentityGuardMobileException {

        if (versionName == null) {
            try {
                versionName = m_context.getPackageManager().getPackageInfo(m_context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // The lookup failure is logged with its cause and then rethrown as
                // IdentityGuardMobileException, so callers handle only the SDK's exception type.
                Log.e(this.getClass().getName(), "Could not find the package specified.", e);
                throw new IdentityGuardMobileException("Could not find the package specified.");
            }
        }
        return versionName;
    }
}
