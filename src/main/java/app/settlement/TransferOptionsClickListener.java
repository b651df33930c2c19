/*
 * Click handler that replaces the settlement success dialog with a NominateAccountDialogFragment
 * in validate mode, passing on the owner's outstanding flag and listener, then dismisses the
 * owner.
 */
package app.settlement;

import android.view.View;

import app.settlement.ui.NominateAccountDialogFragment;

public final class TransferOptionsClickListener implements View.OnClickListener {
    public final SettlementSuccessDialogFragment owner;

    public TransferOptionsClickListener(SettlementSuccessDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NominateAccountDialogFragment dialog = new NominateAccountDialogFragment();
        dialog.setValidateMode(true);
        dialog.setNominatingFlag(owner.getHasOutstanding());
        dialog.setCallback(owner.getListener());
        // The new dialog is shown through the owner's parent fragment manager, so it does not
        // depend on the owner that is dismissed next.
        dialog.show(owner.getParentFragmentManager(), dialog.getTag());
        owner.dismiss();
    }
}
