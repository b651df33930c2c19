/*
 * Runs code validation on the onboarding activity when the keyboard's done action fires in the
 * bound text field.
 */
package app.activation.onboarding;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final BraleFenCodeActivity activity;

    public ImeDoneListener(BraleFenCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the done action triggers validation; other action ids and hardware enter-key events
        // pass through untouched.
        if (i == EditorInfo.IME_ACTION_DONE) {
            this.activity.validateCode();
            // Both branches return false, so the event stays unconsumed and the editor's default
            // handling for the action still runs.
            return false;
        }
        return false;
    }
}
