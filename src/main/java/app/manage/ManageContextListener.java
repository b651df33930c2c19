/*
 * Injects its activity the first time a context becomes available, setting the flag first so later
 * callbacks skip injection.
 */
package app.manage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui_v2.manage.tab.ManageTabActivityV2;

public final class ManageContextListener implements OnContextAvailableListener {
    public final ManageComponentActivity owner;

    public ManageContextListener(ManageComponentActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.owner.injected) {
            this.owner.injected = true;
            Object component = this.owner.generatedComponent();
            // The cast throws ClassCastException unless the owner is a ManageTabActivityV2.
            ManageTabActivityV2 manageActivity = (ManageTabActivityV2) this.owner;
            component.getClass();
        }
    }
}
