/*
 * Dialog button handler that starts an activity for an intent whose action comes from the string
 * table and whose data URI is a string-table prefix followed by this app's package name.
 */
package app.injection.activity2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garvanix.android.ui.login.unregister_device.success.LoginUnregisterDeviceSuccessActivity;

import strings.StringTable;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {

    public final LoginUnregisterDeviceSuccessActivity activity;

    public OpenAppSettingsListener(LoginUnregisterDeviceSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(StringTable.get(31562));
        // The package name is appended directly, so the prefix must already end with whatever
        // separator the URI needs.
        Uri uri = Uri.parse(String.valueOf(StringTable.get(31563) + activity.getPackageName()));
        intent.setData(uri);
        this.activity.startActivity(intent);
    }
}
