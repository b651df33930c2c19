package agreement;

import android.view.View;

import app.util.FragmentKt;

import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmAgreementDialogFragment;

public final class ConfirmAgreementDismissListener implements View.OnClickListener {
    public final ConfirmAgreementDialogFragment fragment;

    public ConfirmAgreementDismissListener(ConfirmAgreementDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Order matters: prepareDismiss is called on the still-open dialog, before dismiss().
        FragmentKt.prepareDismiss(this.fragment);
        this.fragment.dismiss();
    }
}
