/*
 * Click handler that opens the activity's branch dialog, the same call BraleFenRetryClickListener
 * makes; the clicked view is ignored.
 */
package app.activation2;

import android.view.View;

import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity;

public final class BraleFenSubmitClickListener implements View.OnClickListener {
    public final BraleFenCodeActivity activity;

    public BraleFenSubmitClickListener(BraleFenCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showBranchDialog();
    }
}
