/*
 * One context-available listener serves two kinds of activity, chosen by the int passed at
 * construction. Kind 0 handles a ManageTabInjectionBase, and every other value handles an
 * app.ui.BaseActivity. In both cases the first callback sets the activity's injected flag and
 * forces its generated component to be built. Later callbacks do nothing.
 */
package app.payments;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.common.base.BaseActivity;
import com.garvanix.android.ui.dashboard.DashboardActivity;
import com.garvanix.android.ui.manage.ManageTabActivity;

public final class InjectionContextListener implements OnContextAvailableListener {
    public final int kind;
    public final BaseActivity activity;

    public InjectionContextListener(BaseActivity activity, int i) {
        this.kind     = i;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        switch (this.kind) {
            case 0:
                // ManageTabInjectionBase registers this listener with kind 0. The casts throw
                // ClassCastException unless that activity is also a ManageTabActivity.
                ManageTabInjectionBase injectionBase = (ManageTabInjectionBase) this.activity;
                if (!injectionBase.injected) {
                    injectionBase.injected = true;
                    injectionBase.generatedComponent().getClass();
                    ManageTabActivity manageTabActivity = (ManageTabActivity) injectionBase;
                }
                break;
            default:
                // For any other kind, the activity must be both an app.ui.BaseActivity and a
                // DashboardActivity, or a cast throws.
                app.ui.BaseActivity baseActivity2 = (app.ui.BaseActivity) this.activity;
                if (!baseActivity2.injected) {
                    baseActivity2.injected = true;
                    baseActivity2.generatedComponent().getClass();
                    DashboardActivity dashboardActivity = (DashboardActivity) baseActivity2;
                }
                break;
        }
    }
}
