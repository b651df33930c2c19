/*
 * Keyboard action listener for the OTP dialog fragment: the Done action submits the OTP, and every
 * other action is ignored.
 */
package app.billers.dialogs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ImeDoneSheetListener implements TextView.OnEditorActionListener {
    public final OtpDialogFragment fragment;

    public ImeDoneSheetListener(OtpDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.submitOtp();
        }
        // False reports the action as unhandled, letting the framework process it as well.
        return false;
    }
}
