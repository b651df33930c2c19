package app.settlement.ui;

import android.view.View;

public final class ShowSheetClickListener implements View.OnClickListener {
    public final SettlementAccountFragment fragment;

    public ShowSheetClickListener(SettlementAccountFragment settlementAccountFragment) {
        this.fragment = settlementAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        SettlementAccountFragment settlementAccountFragment = this.fragment;
        // The peso side is marked on the fragment before the sheet opens. The sheet gets the
        // fragment's current edit mode and a listener bound to the fragment.
        settlementAccountFragment.setPesoLinked(true);
        boolean editMode = settlementAccountFragment.getEditMode();
        AccountSelectionListener listener = new AccountSelectionListener(settlementAccountFragment);
        NominateAccountDialogFragment dialog = new NominateAccountDialogFragment();
        dialog.setValidateMode(editMode);
        dialog.setNominatingFlag(true);
        dialog.setCallback(listener);
        // getTag is still null on a new dialog, so the sheet is added without a tag.
        dialog.show(settlementAccountFragment.getParentFragmentManager(), dialog.getTag());
    }
}
