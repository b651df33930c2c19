/*
 * Runs the injection step once, when the host activity's context becomes available. The injected
 * flag makes later callbacks skip it. It fetches the host's generated component, and the cast
 * requires the host to be a LoginUnregisterDeviceListActivity.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.login.unregister_device.list.LoginUnregisterDeviceListActivity;

public final class ContextListener implements OnContextAvailableListener {
    public final InjectedActivity host;

    public ContextListener(InjectedActivity injectedActivity) {
        this.host = injectedActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        if (!this.host.injected) {
            this.host.injected = true;
            Object component = this.host.generatedComponent();
            LoginUnregisterDeviceListActivity activity = (LoginUnregisterDeviceListActivity)this.host;
            component.getClass();
        }
    }
}
