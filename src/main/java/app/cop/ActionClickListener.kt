/*
 * Handles clicks on two screens, with the branch picked by kind. Kind 0 stores a true flag in the
 * account preferences, reports false to the redemption dialog's listener and dismisses the dialog.
 * Any other kind has the risk profile success activity's view model run loadCopList.
 */
package app.cop

import android.view.View
import storage.PreferenceStore
import app.di.component.PreferenceWriter
import app.images.InvestmentViewModel
import app.session.AccountPrefs
import app.strings.StringLookup
import com.garvanix.android.ui.uitf.redemption.RedemptionDialogFragment
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity

/**
 * Click listeners for risk profile flow and dialog dismiss.
 */
class ActionClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // A target that does not match its kind throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                val preferenceStore = AccountPrefs.preferenceStore
                // The flag is saved before the dialog is cast, so it is kept even if that cast
                // fails.
                PreferenceWriter.putBoolean(
                    true,
                    preferenceStore,
                    preferenceStore.sharedPreferences.edit(),
                    PreferenceStore.buildKey(StringLookup.decode(29308))
                )
                val dialogFragment = target as RedemptionDialogFragment
                // The listener is nullable, so with no listener set the dialog is still dismissed.
                dialogFragment.listener?.onResult(false)
                dialogFragment.dismiss()
            }
            else -> {
                // Reading the activity's viewModel creates it on first access.
                val viewModel = (target as RiskProfileSuccessActivity).viewModel
                viewModel.loadCopList()
            }
        }
    }
}
