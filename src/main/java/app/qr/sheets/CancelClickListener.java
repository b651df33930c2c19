/*
 * Click listener that closes the OTP dialog. It hides the keyboard, stops and clears the
 * fragment's countdown timer if one exists, then dismisses the fragment.
 */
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
        FragmentKt.hideKeyboard(this.fragment);
        CountDownTimer countDownTimer = this.fragment.countDownTimer;
        // The timer may never have been started, so it is cancelled only when present.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing the field after cancelling means a repeated click finds no timer and goes
        // straight to dismiss.
        this.fragment.countDownTimer = null;
        this.fragment.dismiss();
    }
}
