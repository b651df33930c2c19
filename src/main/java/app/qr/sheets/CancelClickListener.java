package app.qr.sheets;

import android.os.CountDownTimer;
import android.view.View;

import app.util.FragmentKt;

public final class CancelClickListener implements View.OnClickListener {
    public final OtpDialogFragment fragment;

    public CancelClickListener(OtpDialogFragment otpDialogFragment) {
        this.fragment = otpDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        OtpDialogFragment otpDialogFragment = this.fragment;
        FragmentKt.hideKeyboard(otpDialogFragment);
        // The timer is cancelled and cleared before dismiss(), so no tick or finish callback
        // reaches a dismissed dialog.
        CountDownTimer countDownTimer = otpDialogFragment.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        otpDialogFragment.countDownTimer = null;
        otpDialogFragment.dismiss();
    }
}
