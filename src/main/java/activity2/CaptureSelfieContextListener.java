/*
 * Context-available callback for CaptureSelfieBaseActivity that, on its first run only, requests
 * the owner's generated component and casts the owner to CaptureSelfieActivity.
 */
package activity2;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureSelfieActivity;

public final class CaptureSelfieContextListener implements OnContextAvailableListener {
    public final CaptureSelfieBaseActivity owner;

    public CaptureSelfieContextListener(CaptureSelfieBaseActivity captureSelfieBaseActivity) {
        this.owner = captureSelfieBaseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context componentActivity) {
        // The guard flag lives on the owner, so a second callback does nothing.
        if (!this.owner.injected) {
            this.owner.injected = true;
            // Nothing to inject; only the component and target types are checked
            Object component = this.owner.generatedComponent();
            // Throws ClassCastException if the owner is not a CaptureSelfieActivity; the getClass
            // call below throws NullPointerException on a null component.
            CaptureSelfieActivity captureSelfieActivity = (CaptureSelfieActivity) this.owner;
            component.getClass();
        }
    }
}
