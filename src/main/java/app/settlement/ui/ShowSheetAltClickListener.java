package app.settlement.ui;

import android.view.View;

public final class ShowSheetAltClickListener implements View.OnClickListener {
    public final SettlementAccountFragment fragment;

    public ShowSheetAltClickListener(SettlementAccountFragment settlementAccountFragment) {
        this.fragment = settlementAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        SettlementAccountFragment settlementAccountFragment = this.fragment;
        // Same flow as the peso button, but this marks dollarLinked and opens the sheet with
        // isPesoAccount false. pesoLinked is left unchanged.
        settlementAccountFragment.setDollarLinked(true);
        boolean editMode = settlementAccountFragment.getEditMode();
        AccountSelectionListener listener = new AccountSelectionListener(settlementAccountFragment);
        NominateAccountDialogFragment dialog = new NominateAccountDialogFragment();
        dialog.setValidateMode(editMode);
        dialog.setNominatingFlag(false);
        dialog.setCallback(listener);
        dialog.show(settlementAccountFragment.getParentFragmentManager(), dialog.getTag());
    }
}
