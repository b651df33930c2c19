/*
 * Confirmation-dialog action that starts the direct investment screen from the risk profile result
 * activity.
 */
package app.ui.enrollment;

import android.content.Intent;

import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity;
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity;

import app.ui.common.ConfirmationDialog;

/**
 * Opens the direct investment screen from the risk profile result.
 */
public final class OpenDirectInvestmentListener implements ConfirmationDialog.ActionListener {
    public final RiskProfileSuccessActivity activity;

    public OpenDirectInvestmentListener(RiskProfileSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Builds an explicit intent with the activity as its context. No extras are passed, and
        // the result activity is not finished here.
        activity.startActivity(new Intent(activity, DirectInvestmentActivity.class));
    }
}
