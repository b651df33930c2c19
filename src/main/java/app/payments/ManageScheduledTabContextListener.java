/*
 * Context-available listener for ManageScheduledTabInjectionBase. The first callback sets the
 * injected flag and forces the generated component to be built, and every later callback leaves
 * the activity untouched.
 */
package app.payments;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.manage.ManageScheduledTabActivity;

public final class ManageScheduledTabContextListener implements OnContextAvailableListener {
    public final ManageScheduledTabInjectionBase injectionBase;

    public ManageScheduledTabContextListener(ManageScheduledTabInjectionBase manageScheduledTabInjectionBase) {
        this.injectionBase = manageScheduledTabInjectionBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context componentActivity) {
        if (!this.injectionBase.injected) {
            this.injectionBase.injected = true;
            this.injectionBase.generatedComponent().getClass();
            // The cast throws ClassCastException unless the injection base is also a
            // ManageScheduledTabActivity.
            ManageScheduledTabActivity manageScheduledTabActivity = (ManageScheduledTabActivity) this.injectionBase;
        }
    }
}
