/*
 * On click, calls setPesoLinked(true) on the fragment, then shows a NominateAccountDialogFragment.
 * The dialog's validate mode copies the fragment's edit mode, its nominating flag is true, and its
 * callback is an AccountSelectionListener on the same fragment.
 */
package app.settlement.ui;

import android.view.View;

public final class ShowSheetClickListener implements View.OnClickListener {
    public final SettlementAccountFragment fragment;

    public ShowSheetClickListener(SettlementAccountFragment settlementAccountFragment) {
        this.fragment = settlementAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.setPesoLinked(true);
        boolean editMode = this.fragment.getEditMode();
        AccountSelectionListener listener = new AccountSelectionListener(this.fragment);
        NominateAccountDialogFragment dialog = new NominateAccountDialogFragment();
        dialog.setValidateMode(editMode);
        dialog.setNominatingFlag(true);
        dialog.setCallback(listener);
        // getTag() is still null on a fresh dialog, so the sheet is added untagged.
        dialog.show(this.fragment.getParentFragmentManager(), dialog.getTag());
    }
}
