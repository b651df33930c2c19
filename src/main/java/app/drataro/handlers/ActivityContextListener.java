package app.drataro.handlers;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity;

/**
 * Runs the one-time injection step once the activity's context is available.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectingActivity host;

    public ActivityContextListener(InjectingActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!host.injected) {
            host.injected = true;
            // Only the type checks of the component and the activity remain here.
            Object injector = host.generatedComponent();
            DrataRoActivity activity = (DrataRoActivity) host;
            injector.getClass();
        }
    }
}
