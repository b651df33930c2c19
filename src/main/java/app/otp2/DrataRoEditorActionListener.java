/*
 * Runs OTP verification when the keyboard's Done action fires on a text field.
 */
package app.otp2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity;

public final class DrataRoEditorActionListener implements TextView.OnEditorActionListener {
    public final MAADrataRoActivity activity;

    public DrataRoEditorActionListener(MAADrataRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.verifyOtp();
        }
        // Returning false leaves the action unconsumed, so the TextView's default handling still
        // runs, even after verifyOtp.
        return false;
    }
}
