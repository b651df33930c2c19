package com.solrator.identityGuard.rba.sdk.attributes;

import android.Manifest;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.rba.sdk.exception.PermissionNotGrantedException;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

/**
 * Retrieves the Connection Type for the device.  Possible values are 'None', 'Mobile', and a blank
 * string for WiFi.  'None' indicates the device does not have an active connection of a known type.
 * This attribute requires the Manifest.permission.ACCESS_NETWORK_STATE permission.
 * @see android.net.ConnectivityManager
 */
public class ConnectionTypeAttribute extends DeviceAttribute {

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(30296);
    }

    /** {@inheritDoc} */
    @Override
    public String getRequirementsFriendly() {
        return "Manifest.permission.ACCESS_NETWORK_STATE";
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws PermissionNotGrantedException, SdkNotInitializedException {

        if (isPermitted()) {

            String connType;
            NetworkInfo info = Utils.getConnectivityManager().getActiveNetworkInfo();

            if (info != null) {
                int type = info.getType();
                if (type == ConnectivityManager.TYPE_MOBILE) {
                    connType = "Mobile";
                }
                else if (type == ConnectivityManager.TYPE_WIFI) {
                    connType = "";
                }
                else {
                    connType = "None";
                }
            }
            else {
                connType = "None";
            }

            return connType;
        }
        else {
            throw new PermissionNotGrantedException();
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isPermitted() {
        return Utils.hasPermission(m_context, Manifest.permission.ACCESS_NETWORK_STATE);
    }
}
