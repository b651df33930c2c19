/*
 * Click handler that closes a ConfirmInvestmentAgreementDialogFragment by hiding the keyboard
 * through FragmentKt.hideKeyboard and then dismissing the dialog.
 */
package agreement;

import android.view.View;

import app.util.FragmentKt;

import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmInvestmentAgreementDialogFragment;

public final class ConfirmInvestmentDismissListener implements View.OnClickListener {
    /**
     * The dialog this listener closes, fixed at construction.
     */
    public final ConfirmInvestmentAgreementDialogFragment fragment;

    public ConfirmInvestmentDismissListener(ConfirmInvestmentAgreementDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // hideKeyboard is called on the still-open dialog first; dismiss() follows it.
        FragmentKt.hideKeyboard(this.fragment);
        this.fragment.dismiss();
    }
}
