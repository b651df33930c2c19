/*
 * Single click listener whose dispatchKind picks the action: it either dismisses an
 * OtpDialogFragment or resets the search on a ManageSavedBillersAddActivityV2.
 */
package app.base.sheet;

import android.view.View;

import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int dispatchKind;

    public ClickDispatcher(Object obj, int arg) {
        this.dispatchKind = arg;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects an OtpDialogFragment target and any other kind expects
        // ManageSavedBillersAddActivityV2. A mismatched target fails the cast on click.
        switch (this.dispatchKind) {
            case 0:
                ((OtpDialogFragment) this.target).dismiss();
                break;
            default:
                int defaultCode = ManageSavedBillersAddActivityV2.defaultCode;
                ((ManageSavedBillersAddActivityV2) this.target).resetSearch();
                break;
        }
    }
}
