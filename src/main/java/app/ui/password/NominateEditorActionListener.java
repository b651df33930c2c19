/*
 * Editor-action listener that submits the new password through the activity when the keyboard's
 * Done action fires.
 */
package app.ui.password;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvanix.android.ui.change_password.NominateChangePasswordActivity;

public final class NominateEditorActionListener implements TextView.OnEditorActionListener {
    public final NominateChangePasswordActivity activity;

    public NominateEditorActionListener(NominateChangePasswordActivity nominateChangePasswordActivity) {
        this.activity = nominateChangePasswordActivity;
    }

    @Override // TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning false lets the default handling run as well.
        if (i == EditorInfo.IME_ACTION_DONE) {
            // Only IME_ACTION_DONE submits. Every other action id, such as Next, falls through
            // untouched, and the possibly null KeyEvent is never read.
            this.activity.submitNewPassword();
        }
        return false;
    }
}
