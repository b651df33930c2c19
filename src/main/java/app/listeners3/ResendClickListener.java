/*
 * Click handler bound to one MAFDrataRoActivity. It ignores which view fired the click and always
 * sends it to that activity's branch dialog.
 */
package app.listeners3;

import android.view.View;

import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity;

/**
 * Every click calls showBranchDialog. DispatchClickListener mode 0 does the same.
 */
public final class ResendClickListener implements View.OnClickListener {
    public final MAFDrataRoActivity activity;

    public ResendClickListener(MAFDrataRoActivity mAFDrataRoActivity) {
        this.activity = mAFDrataRoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showBranchDialog();
    }
}
