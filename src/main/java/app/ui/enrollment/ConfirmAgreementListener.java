package app.ui.enrollment;

import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment;
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmAgreementDialogFragment;

/**
 * Submits the host's reference number once the agreement is confirmed.
 */
public final class ConfirmAgreementListener implements ConfirmAgreementDialogFragment.ConfirmListener {
    public final ClientSuitabilityFragment host;

    public ConfirmAgreementListener(ClientSuitabilityFragment host) {
        this.host = host;
    }

    @Override
    public final void onConfirm() {
        // host.getRefNo() is read when the user confirms, so the value current at that moment is
        // submitted, not the one at construction.
        host.getViewModel().submitReference(host.getRefNo(), StringLookup.StringTable.get(283));
    }
}
