/*
 * Permission result callback for the unregister-device success screen. When granted it starts
 * location updates if device location is on, or shows the location settings dialog if it is off;
 * when denied it shows a toast.
 */
package app.injection.activity2;

import androidx.activity.result.ActivityResultCallback;

import app.auth.LocationUtils;
import app.ui4.ToastFactory;

import com.garvanix.android.ui.login.unregister_device.success.LoginUnregisterDeviceSuccessActivity;

import strings.StringTable;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final LoginUnregisterDeviceSuccessActivity activity;

    public PermissionResultCallback(LoginUnregisterDeviceSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        // Unboxing needs a non-null Boolean from the launcher; a null result would throw
        // NullPointerException here.
        boolean isGranted = (Boolean) o;
        if (isGranted) {
            if (LocationUtils.isLocationEnabled(this.activity)) {
                this.activity.requestLocationUpdates();
            } else {
                LocationUtils.showLocationSettingsDialog(this.activity);
            }
        } else {
            ToastFactory.makeToast(this.activity, StringTable.get(31487)).show();
        }
    }
}
