package com.solrator.identityGuard.rba.sdk.attributes;

import android.provider.Settings;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

/**
 * Retrieves the Android ID.  No special permissions are required to access this attribute.
 */
public class AndroidDeviceIdAttribute extends DeviceAttribute {

    private String androidId;

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(10964);
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws IdentityGuardMobileException {

        if (androidId == null){
            androidId = Settings.Secure.getString(m_context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        return androidId;
    }
}
