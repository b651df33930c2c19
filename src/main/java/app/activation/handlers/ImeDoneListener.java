/*
 * Editor-action listener that sends the keyboard's done action from a text field to the activity's
 * code submission.
 */
package app.activation.handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity;

/**
 * Submits the activation code when the keyboard's done action is pressed.
 */
public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final MAABraleFenCodeActivity activity;

    public ImeDoneListener(MAABraleFenCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other editor action, such as next or search, is ignored.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.submitCode();
        }
        // Returning false leaves the action unconsumed, so the text view still applies its default
        // handling, even after a submit.
        return false;
    }
}
