/*
 * Opens the branch dialog on the onboarding activity when the bound view is clicked; the view
 * argument is not used.
 */
package app.activation.onboarding;

import android.view.View;

import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity;

public final class SubmitClickListener implements View.OnClickListener {
    public final BraleFenCodeActivity activity;

    public SubmitClickListener(BraleFenCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showBranchDialog();
    }
}
