/*
 * Keyboard action listener that starts OTP validation on the held DrataRoActivity when the input
 * method reports its Done action; other actions are ignored.
 */
package app.billers.dialogs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final DrataRoActivity activity;

    public ImeDoneListener(DrataRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultValue = DrataRoActivity.defaultValue;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.validateOtp();
        }
        // Returning false leaves the event unconsumed, so the framework's own Done handling still
        // runs after validation starts.
        return false;
    }
}
