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
        ManageComponentActivity activity = this.owner;
        // The injected flag makes this run once, however often the context becomes available.
        if (!activity.injected) {
            activity.injected = true;
            Object component = activity.generatedComponent();
            // Throws ClassCastException unless the owner is a ManageTabActivityV2.
            ManageTabActivityV2 manageActivity = (ManageTabActivityV2) activity;
            component.getClass();
        }
    }
}
