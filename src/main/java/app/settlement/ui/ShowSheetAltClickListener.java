/*
 * On click, calls setDollarLinked(true) on the fragment, then shows a
 * NominateAccountDialogFragment. The dialog's validate mode follows the fragment's edit mode, its
 * nominating flag is false, and its callback is an AccountSelectionListener on the same fragment.
 */
package app.settlement.ui;

import android.view.View;

public final class ShowSheetAltClickListener implements View.OnClickListener {
    public final SettlementAccountFragment fragment;

    public ShowSheetAltClickListener(SettlementAccountFragment settlementAccountFragment) {
        this.fragment = settlementAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.setDollarLinked(true);
        boolean editMode = this.fragment.getEditMode();
        AccountSelectionListener listener = new AccountSelectionListener(this.fragment);
        NominateAccountDialogFragment dialog = new NominateAccountDialogFragment();
        dialog.setValidateMode(editMode);
        dialog.setNominatingFlag(false);
        dialog.setCallback(listener);
        // A dialog not yet added has no tag, so getTag() returns null and the sheet is shown
        // without one.
        dialog.show(this.fragment.getParentFragmentManager(), dialog.getTag());
    }
}
