/*
 * Keyboard action listener that submits the OTP dialog when the Done action fires.
 */
package app.base.sheet;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final OtpDialogFragment dialog;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.dialog.submitOtp();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after submitOtp.
        return false;
    }

    public EditorDoneListener(OtpDialogFragment otpDialogFragment) {
        super();
        this.dialog = otpDialogFragment;
    }
}
