/*
 * Click listener that forwards every click to the OTP dialog's onPinViewClicked, ignoring which
 * view was clicked.
 */
package app.ui.callbacks3;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {
    public final OtpDialogFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.onPinViewClicked();
    }

    public PrimaryClickListener(OtpDialogFragment otpDialogFragment) {
        this.fragment = otpDialogFragment;
    }
}
