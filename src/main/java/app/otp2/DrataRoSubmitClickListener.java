/*
 * Starts OTP verification on any click of the view it is set on, the same call the keyboard's Done
 * action makes in DrataRoEditorActionListener.
 */
package app.otp2;

import android.view.View;

import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity;

public final class DrataRoSubmitClickListener implements View.OnClickListener {
    public final MAADrataRoActivity activity;

    public DrataRoSubmitClickListener(MAADrataRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.verifyOtp();
    }
}
