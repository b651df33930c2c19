/*
 * Click listener that starts the fragment's OTP request on each click, the same call made on the
 * keyboard's Done action.
 */
package app.qr.sheets;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final OtpDialogFragment fragment;

    public ConfirmClickListener(OtpDialogFragment otpDialogFragment) {
        this.fragment = otpDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendOtpRequest();
    }
}
