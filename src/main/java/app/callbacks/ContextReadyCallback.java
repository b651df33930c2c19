package app.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.account.BaseInjectActivity;

import com.garvanix.android.ui.login.unregister_device.confirm.LoginUnregisterDeviceConfirmActivity;

/**
 * Injects a BaseInjectActivity once it has a context, as the other activities' context listeners
 * do. Kind 1, the one its caller passes, expects the unregister-device confirm activity; another
 * activity type fails the cast.
 */
public final class ContextReadyCallback implements OnContextAvailableListener {
    public final BaseInjectActivity activity;
    public final int kind;

    public ContextReadyCallback(BaseInjectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes repeat context callbacks do nothing.
        if (!activity.injected) {
            activity.injected = true;
            Object component = activity.generatedComponent();
            LoginUnregisterDeviceConfirmActivity confirmActivity = (LoginUnregisterDeviceConfirmActivity) activity;
            component.getClass();
        }
    }
}
