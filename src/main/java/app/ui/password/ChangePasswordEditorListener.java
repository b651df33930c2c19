/*
 * Editor-action listener that runs the activity's old-password validation when the keyboard's Done
 * action fires.
 */
package app.ui.password;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvanix.android.ui.change_password.ChangePasswordActivity;

public final class ChangePasswordEditorListener implements TextView.OnEditorActionListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordEditorListener(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override // TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning false lets the default handling run as well.
        if (i == EditorInfo.IME_ACTION_DONE) {
            // Only IME_ACTION_DONE triggers validation. Other action ids, such as Next, fall
            // through, and the KeyEvent argument, which may be null, is never read.
            this.activity.validateOldPassword();
        }
        return false;
    }
}
