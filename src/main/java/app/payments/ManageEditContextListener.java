/*
 * Context-available listener for ManageEditInjectionBase. On the first callback it sets the
 * injected flag and forces the generated component to be built. Later callbacks do nothing.
 */
package app.payments;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.manage.ManageEditActivity;

public final class ManageEditContextListener implements OnContextAvailableListener {
    public final ManageEditInjectionBase injectionBase;

    public ManageEditContextListener(ManageEditInjectionBase manageEditInjectionBase) {
        this.injectionBase = manageEditInjectionBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context componentActivity) {
        if (!this.injectionBase.injected) {
            this.injectionBase.injected = true;
            this.injectionBase.generatedComponent().getClass();
            // Throws ClassCastException unless the injection base is also a ManageEditActivity.
            ManageEditActivity manageEditActivity = (ManageEditActivity) this.injectionBase;
        }
    }
}
