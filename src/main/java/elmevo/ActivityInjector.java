/*
 * Runs the activity's injection once: the first context callback sets the injected flag and builds
 * the generated component, and later callbacks do nothing.
 */
package elmevo;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.device_transfer.unregistered.UnregisteredObveTraActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjector(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            // The cast below throws ClassCastException unless the activity is an
            // UnregisteredObveTraActivity.
            this.activity.generatedComponent().getClass();
            ((UnregisteredObveTraActivity) this.activity).getClass();
        }
    }
}
