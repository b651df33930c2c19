/*
 * Click listener with the same effect as PrimaryClickListener: any click calls the OTP dialog's
 * onPinViewClicked, and the clicked view is ignored.
 */
package app.ui.callbacks3;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
    public final OtpDialogFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.onPinViewClicked();
    }

    public SecondaryClickListener(OtpDialogFragment otpDialogFragment) {
        this.fragment = otpDialogFragment;
    }
}
