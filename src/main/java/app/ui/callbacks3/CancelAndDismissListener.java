/*
 * Click listener that closes the OTP dialog: it hides the keyboard, cancels any running countdown
 * timer, clears the fragment's timer reference, then dismisses the fragment.
 */
package app.ui.callbacks3;

import app.util.FragmentKt;

import android.os.CountDownTimer;
import android.view.View;

public final class CancelAndDismissListener implements View.OnClickListener {
    public final OtpDialogFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentKt.hideKeyboard(fragment);
        CountDownTimer timer = fragment.getCountDownTimer();
        if (timer != null) {
            timer.cancel();
        }
        // Cleared even when it was already null, so no stale timer remains.
        fragment.setCountDownTimer(null);
        fragment.dismiss();
    }

    public CancelAndDismissListener(OtpDialogFragment otpDialogFragment) {
        this.fragment = otpDialogFragment;
    }
}
