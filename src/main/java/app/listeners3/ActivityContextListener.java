/*
 * Runs when the activity's context becomes available and does work only the first time. It marks
 * the host InjectableActivity as injected and then fetches its generated component, so any later
 * context-available callback returns early without doing anything.
 */
package app.listeners3;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity host;

    public ActivityContextListener(InjectableActivity hostActivity) {
        this.host = hostActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        if (this.host.injected) {
            return;
        }
        this.host.injected = true;
        Object injector = this.host.generatedComponent();
        // The host must be a MAFDrataRoActivity, or this cast throws ClassCastException.
        MAFDrataRoActivity activity = (MAFDrataRoActivity) this.host;
        injector.getClass();
    }
}
