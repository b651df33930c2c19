/*
 * Runs one of four UI actions when called with a single argument, picked by the kind number fixed
 * at construction. The target, and for some kinds the argument, is cast to the type that action
 * needs. Kind 0 dismisses the statement fragment. Kind 1 shows the investment agreement
 * confirmation dialog or goes back, depending on a session flag. Kind 2 attaches a
 * PermissionLambda of kind 4 to a spannable builder. Every other kind shows an error dialog tied
 * to a delete-favorite dialog. A target or argument of the wrong type for its kind fails with
 * ClassCastException.
 */
package statement

import app.ui.agreements.ActivityCallback
import app.auth.ErrorDialogManager
import app.banking.sheets.ActionCallback
import app.banking.sheets.DeleteFavoriteDialog
import com.garvanix.android.ui.statement_of_account.StatementOfAccountFragment
import com.garvanix.android.ui.uitf.direct_investment.agreements.SpecificRiskDisclosureStatementActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmInvestmentAgreementDialogFragment
import app.mfa3.PermissionLambda
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import app.spans.withAction

class ActionLambda(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(reason: Any?) {
        when (kind) {
            0 -> (target as StatementOfAccountFragment).let { fragment ->
                fragment.dismiss()
            }
            1 -> (target as SpecificRiskDisclosureStatementActivity).let { activity ->
                val sessionPrefs = SessionPrefs.prefs
                // The flag defaults to false when the key is absent, so with no stored value the
                // activity just goes back.
                val showConfirmation = sessionPrefs.getBoolean(StringLookup.StringTable.get(31512), false)
                if (showConfirmation) {
                    val confirmationValue = activity.confirmationValue
                    val callback = ActivityCallback(activity)
                    ConfirmInvestmentAgreementDialogFragment().also { dialog ->
                        dialog.listener = callback
                        dialog.message = confirmationValue
                        dialog.show(activity.supportFragmentManager, dialog.tag)
                    }
                } else {
                    activity.onBackPressed()
                }
            }
            2 -> {
                // Here the invoke argument carries the builder, while the target supplies the
                // activity for the nested callback.
                val builder = reason as SpannableBuilder
                builder.withAction(PermissionLambda(target as RiskProfileSuccessActivity, 4))
            }
            else -> {
                // Every kind other than 0, 1 or 2 lands here, negative ones included, and the
                // argument must be the message string.
                val step = reason as String
                val dialog = target as DeleteFavoriteDialog

                ErrorDialogManager.showErrorDialog(message = step, defaultAction = ActionCallback(dialog, 0))
            }
        }
    }
}
