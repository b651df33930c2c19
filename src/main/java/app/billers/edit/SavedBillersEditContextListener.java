/*
 * Requests the owning activity's component the first time the activity's context becomes
 * available. The owner's injected flag serves as a once-only guard.
 */
package app.billers.edit;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class SavedBillersEditContextListener implements OnContextAvailableListener {
    public final ManageSavedBillersEditInjectedActivity owner;

    public SavedBillersEditContextListener(ManageSavedBillersEditInjectedActivity manageSavedBillersEditInjectedActivity) {
        this.owner = manageSavedBillersEditInjectedActivity;
    }

    @Override
    public final void onContextAvailable(Context activity) {
        // The flag is set before the request, so a later context event skips it.
        if (!this.owner.injected) {
            this.owner.injected = true;
            // creates the activity component; there are no members to inject
            this.owner.generatedComponent();
        }
    }
}
