package com.solrator.identityGuard.rba.sdk.attributes;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageInfo;

import com.solrator.identityGuard.rba.sdk.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/** The device-fingerprint Bluetooth name on a device that has no Bluetooth. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothDeviceNameAttributeTest {

    @Test
    public void noBluetoothHardwareGivesNoName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.requestedPermissions = new String[] {Manifest.permission.BLUETOOTH};
        info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        Utils.initManagers(app);
        BluetoothDeviceNameAttribute attribute = new BluetoothDeviceNameAttribute();
        attribute.setContext(app);

        assertNull(attribute.getValue());
    }
}
