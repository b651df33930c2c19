/*
 * Runs one-time injection for a ComponentBaseActivity once its context is available.
 * ComponentBaseActivity registers this listener in its constructor, and the owner's injected flag
 * limits it to one run.
 */
package app.activation2;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final ComponentBaseActivity owner;

    public ActivityContextListener(ComponentBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context ctx) {
        if (owner.injected) return;
        owner.injected = true;
        Object component = owner.generatedComponent();
        // The cast throws ClassCastException for any owner other than a BraleFenCodeActivity, and
        // getClass() below throws if the component is null.
        BraleFenCodeActivity activity = (BraleFenCodeActivity) owner;
        component.getClass();
    }
}
