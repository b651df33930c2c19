package com.solrator.identityGuard.rba.sdk.attributes;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.rba.sdk.exception.PermissionNotGrantedException;

import StringLookup.StringTable;

/**
 * Retrieves the device's Bluetooth name.
 *
 * Note that this attribute requires the Manifest.permission.BLUETOOTH permission.
 */
public class BluetoothDeviceNameAttribute extends DeviceAttribute {

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(34627);
    }

    /** {@inheritDoc} */
    @Override
    public String getRequirementsFriendly() {
        return "Manifest.permission.BLUETOOTH";
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws IdentityGuardMobileException {

        if (isPermitted()) {
            BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
            // A device without Bluetooth has no default adapter, and so no name.
            return ba != null ? ba.getName() : null;
        }
        else {
            throw new PermissionNotGrantedException();
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isPermitted() {
        return Utils.hasPermission(m_context, Manifest.permission.BLUETOOTH);
    }
}
