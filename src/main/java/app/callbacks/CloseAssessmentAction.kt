package app.callbacks

import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment

/**
 * The app's own dialog action: TransactionCallbackDispatcher's error dialog on the client
 * suitability screen runs it with kind 1 from its button, which closes the assessment as the
 * screen's other closing dialogs do.
 */
class CloseAssessmentAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as ClientSuitabilityFragment).requireActivity().finish()
        }
    }
}
