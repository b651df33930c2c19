/*
 * Context-available callback that performs the one-time injection step for
 * InjectedDrataRoActivity. The first call sets owner.injected, fetches the component and casts
 * owner to MAADrataRoActivity, so the owner must be that subclass; repeat calls do nothing.
 */
package app.otp2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity;

public final class DrataRoInjector implements OnContextAvailableListener {
    public final InjectedDrataRoActivity owner;

    public DrataRoInjector (InjectedDrataRoActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!owner.injected) {
            owner.injected = true;
            // The component has no members to inject into this activity
            Object component = owner.generatedComponent();
            MAADrataRoActivity activity = (MAADrataRoActivity) owner;
        }
    }
}
