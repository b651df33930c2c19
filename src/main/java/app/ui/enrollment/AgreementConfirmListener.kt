package app.ui.enrollment

import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmAgreementDialogFragment
import app.session.AccountPrefs
import strings.StringTable

class AgreementConfirmListener(private val viewModel: ClientSuitabilityFragment) : ConfirmAgreementDialogFragment.ConfirmListener {
    /** The confirmation dialog this listener is set on; the fragment closes it when the disagreement is recorded. */
    var dialog: ConfirmAgreementDialogFragment? = null

    override fun onConfirm() {
        // The fallback covers both a missing key and a null result, so disagreeTnc never receives
        // null.
        viewModel.viewModel.disagreeTnc(
            AccountPrefs.prefs.getString(
                StringTable.lookup(232),
                StringTable.lookup(233)
            ) ?: StringTable.lookup(233),
            dialog
        )
    }
}
