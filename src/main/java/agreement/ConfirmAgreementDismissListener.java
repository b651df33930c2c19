/*
 * Click handler that closes a ConfirmAgreementDialogFragment by hiding the keyboard through
 * FragmentKt.hideKeyboard and then dismissing the dialog.
 */
package agreement;

import android.view.View;

import app.util.FragmentKt;

import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmAgreementDialogFragment;

public final class ConfirmAgreementDismissListener implements View.OnClickListener {
    /**
     * The dialog this listener closes, fixed at construction.
     */
    public final ConfirmAgreementDialogFragment fragment;

    public ConfirmAgreementDismissListener(ConfirmAgreementDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Order matters: hideKeyboard is called on the still-open dialog, before dismiss().
        FragmentKt.hideKeyboard(this.fragment);
        this.fragment.dismiss();
    }
}
