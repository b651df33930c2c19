/*
 * Result callback for a settings round trip that rechecks the draw-over-apps permission with the
 * system. When the permission is granted it shows a toast and, on Android 13 and later, launches
 * the activity's locationLauncher with a string-table argument. When it is not granted it shows a
 * different toast and launches nothing.
 */
package app.injection.activity2;

import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.garvanix.android.ui.login.unregister_device.success.LoginUnregisterDeviceSuccessActivity;

import strings.StringTable;

public final class OverlayPermissionResultCallback implements ActivityResultCallback {

    public final LoginUnregisterDeviceSuccessActivity activity;

    public OverlayPermissionResultCallback(LoginUnregisterDeviceSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        if (Settings.canDrawOverlays(activity)) {
            Toast toast = Toast.makeText(activity, StringTable.get(31530), Toast.LENGTH_SHORT);
            toast.show();
            // TIRAMISU is API 33; on lower levels only the toast is shown and no follow-up launch
            // happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityResultLauncher<String> launcher = activity.locationLauncher;
                launcher.launch(StringTable.get(31531));
            }
        } else {
            Toast toast = Toast.makeText(activity, StringTable.get(31532), Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
