package app.mfa3

import android.content.Intent
import android.os.Bundle
import app.util.finishActivity
import com.garvanix.android.models.UpdateCsaSendRequestData
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityAssessmentFragment
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity

/**
 * Observer of a screen's event, chosen by kind. Kind 2: the risk-profile update request of the
 * suitability assessment was sent; its summary opens the success screen and the flow's activity
 * closes, as RiskProfileHandler does for the suitability questionnaire.
 */
class EventCallback(
    private val target: Any,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        if (kind != 2) return
        val data = p1 as UpdateCsaSendRequestData
        val fragment = target as ClientSuitabilityAssessmentFragment
        val intent = Intent(fragment.activity, RiskProfileSuccessActivity::class.java)
        val args = RiskProfileSuccessActivity.ExtraDelegates
        val extras = intent.extras ?: Bundle()
        // The args object writes into the bundle only while it is bound; it is unbound even if a
        // write throws.
        try {
            args.currentBundle = extras
            args.updateCsaSendRequest = data
        } finally {
            args.currentBundle = null
        }
        intent.replaceExtras(extras)
        fragment.startActivity(intent)
        fragment.finishActivity()
    }
}
