package com.solrator.identityGuard.rba.sdk.attributes;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.rba.sdk.exception.PermissionNotGrantedException;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

/**
 * MAC Address attribute of the Wi-Fi connection.  This attribute is never permitted, so no
 * value is collected and {@link #getValue()} returns null.
 */
public class MacAddressAttribute extends DeviceAttribute {

    private String macAddress;

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(7568);
    }

    /** {@inheritDoc} */
    @Override
    public String getRequirementsFriendly() {
        return "Manifest.permission.ACCESS_WIFI_STATE and Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1";
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws PermissionNotGrantedException, SdkNotInitializedException {
        return macAddress;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isPermitted() {
        Utils.hasPermission(m_context, "android.permission.ACCESS_WIFI_STATE");
        return false;
    }
}
