/*
 * Editor action listener that sends the OTP request when the soft keyboard's Done action fires.
 */
package app.qr.sheets;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final OtpDialogFragment fragment;

    public ImeDoneListener(OtpDialogFragment otpDialogFragment) {
        this.fragment = otpDialogFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning false leaves the action unconsumed, so
        // default handling still runs.
        if (i == EditorInfo.IME_ACTION_DONE) {
            // Only IME_ACTION_DONE triggers the request; Next, Go and other actions pass through
            // with no effect here.
            this.fragment.sendOtpRequest();
        }
        return false;
    }
}
