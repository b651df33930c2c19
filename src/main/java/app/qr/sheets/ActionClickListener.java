/*
 * Click listener that asks its OtpDialogFragment to show the branch dialog on every click,
 * ignoring the clicked view.
 */
package app.qr.sheets;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final OtpDialogFragment fragment;

    public ActionClickListener(OtpDialogFragment otpDialogFragment) {
        this.fragment = otpDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showBranchDialog();
    }
}
