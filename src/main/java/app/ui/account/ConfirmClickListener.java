package app.ui.account;

import android.view.View;

import com.garvanix.android.ui.login.unregister_device.confirm.LoginUnregisterDeviceConfirmActivity;

/**
 * Click listener that forwards the confirm click to the unregister device confirm screen.
 */
public final class ConfirmClickListener implements View.OnClickListener {
  public final LoginUnregisterDeviceConfirmActivity activity;

  public ConfirmClickListener(LoginUnregisterDeviceConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Starts the unregister request on the captured activity; unlike the close listener, it does not call
    // finish.
    this.activity.unregisterDevices();
  }
}
