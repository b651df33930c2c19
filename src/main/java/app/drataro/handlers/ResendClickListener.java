/*
 * Click listener bound to one activity; each click calls the activity's resend method, ignoring
 * which view was clicked.
 */
package app.drataro.handlers;

import android.view.View;

import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity;

public final class ResendClickListener implements View.OnClickListener {
    public final DrataRoActivity activity;

    public ResendClickListener(DrataRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.resend();
    }
}
