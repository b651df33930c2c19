/*
 * Click listener that calls showBranchDialog() on the held DrataRoActivity whenever its view is
 * clicked; the view argument is unused.
 */
package app.billers.dialogs;

import android.view.View;

import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity;

public final class SubmitClickListener implements View.OnClickListener {
    public final DrataRoActivity activity;

    public SubmitClickListener(DrataRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = DrataRoActivity.defaultValue;
        activity.showBranchDialog();
    }
}
