/*
 * Click listener that forwards any click to the login device list activity's back handling and
 * ignores which view was clicked.
 */
package app.ui2;

import android.view.View;

import com.garvanix.android.ui.login.unregister_device.list.LoginUnregisterDeviceListActivity;

public final class BackClickListener implements View.OnClickListener {
    public final LoginUnregisterDeviceListActivity activity;

    public BackClickListener(LoginUnregisterDeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View ignored) {
        activity.onBackPressed();
    }
}
