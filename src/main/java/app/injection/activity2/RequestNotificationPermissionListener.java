/*
 * Dialog button handler that, on Android 13 and later, launches the success activity's
 * locationLauncher with a string-table argument; on older versions no request is launched.
 */
package app.injection.activity2;

import android.content.DialogInterface;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import com.garvanix.android.ui.login.unregister_device.success.LoginUnregisterDeviceSuccessActivity;

import strings.StringTable;

public final class RequestNotificationPermissionListener implements DialogInterface.OnClickListener {

    public final LoginUnregisterDeviceSuccessActivity activity;

    public RequestNotificationPermissionListener(LoginUnregisterDeviceSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // TIRAMISU is API 33; below it the handler launches nothing and the dialog click has no
        // visible effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityResultLauncher<String> launcher = activity.locationLauncher;
            launcher.launch(StringTable.get(31732));
        } else {
            int defaultValue = LoginUnregisterDeviceSuccessActivity.defaultValue;
        }
    }
}
