/*
 * Closes the unregister-device confirm screen by finishing the captured activity when the bound
 * view is clicked.
 */
package app.ui.account;

import android.view.View;

import com.garvanix.android.ui.login.unregister_device.confirm.LoginUnregisterDeviceConfirmActivity;

/**
 * Click listener that closes the unregister device confirm screen.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final LoginUnregisterDeviceConfirmActivity activity;

    public CloseClickListener(LoginUnregisterDeviceConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only finishes; no result is set before closing.
        this.activity.finish();
    }
}
