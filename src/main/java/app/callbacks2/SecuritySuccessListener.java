/*
 * Lets a SecurityActivity react to a DeviceDataDialog success. The listener holds only the
 * activity and runs its work in that activity's view model scope, so the job follows the view
 * model's lifetime, not the dialog's.
 */
package app.callbacks2;

import app.mfa3.DeviceDataDialog;
import activation.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import com.garvanix.android.ui.security.SecurityActivity;

public final class SecuritySuccessListener implements DeviceDataDialog.OnSuccessListener {
    public final SecurityActivity activity;

    public SecuritySuccessListener(SecurityActivity securityActivity) {
        this.activity = securityActivity;
    }

    @Override
    public final void onSuccess() {
        // After device-data success, starts BiometricToggleObserver through CoroutineLauncher
        // with this activity's view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.activity.getViewModel()), null, null, new BiometricToggleObserver(this.activity), 3);
    }
}
