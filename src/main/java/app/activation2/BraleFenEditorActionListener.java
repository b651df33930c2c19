/*
 * Routes the soft keyboard's Done action in a text field to the activity's code validation.
 */
package app.activation2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity;

public final class BraleFenEditorActionListener implements TextView.OnEditorActionListener {
    public final BraleFenCodeActivity activity;

    public BraleFenEditorActionListener(BraleFenCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.validateCode();
        }
        // Returning false, even after validating, leaves the action unconsumed, so the TextView
        // still applies its own default handling.
        return false;
    }
}
