/*
 * Runs one of seven actions by kind on a screen target, mostly by delegating to methods of that
 * screen; only kinds 2 and 5 read the value argument.
 */
package app.branch

import app.accountform.BranchSelectFragment
import app.auth.ErrorDialogManager
import app.di.component.GlobalMessageDialog
import app.forms.OverseasStep1Fragment
import app.mfa.settlement.SettlementChallengeDialog
import app.strings.StringTable
import app.ui.password.NominateChangePasswordLambda
import app.util.ViewUtils
import app.util.hideKeyboard
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.R
import com.garvanix.android.ui.change_password.NominateChangePasswordActivity
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

/** Shared callback body; [kind] selects which screen's action runs on [target]. */
class ViewActionLambda(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as BranchSelectionFragment
                val positive = fragment.getString(R.string.done)
                val negative = fragment.getString(R.string.select_branch_later_message)
                // Done runs NavigationLambda kind 0, which calls the fragment's cancel callback
                // and pops the back stack; the negative option runs FragmentAction kind 0.
                val onPositive = NavigationLambda(fragment, 0)
                val onNegative = FragmentAction(fragment, 0)
                val title = StringTable.lookup(20918)
                val dialog = GlobalMessageDialog.Factory.newInstance(
                    StringTable.lookup(20919),
                    title,
                    positiveText = positive,
                    positiveAction = onPositive,
                    negativeText = negative,
                    negativeAction = onNegative
                )
                // Shown via the parent fragment manager under the dialog's tag.
                dialog.show(fragment.parentFragmentManager, dialog.tag)
            }
            1 -> {
                val activity = target as NominateNewPasswordActivity
                activity.binding.inputField.isEnabled = false
                activity.binding.secondaryInputField.isEnabled = false
                ViewUtils.show(activity.binding.rootLayout)
            }
            2 -> {
                val transaction = value as Transaction
                val dialog = target as SettlementChallengeDialog
                // The transaction is stored on the dialog before its location display is refreshed
                // and its action buttons are shown.
                dialog.transaction = transaction
                dialog.updateLocationDisplay()
                dialog.showActionButtons()
            }
            3 -> {
                val fragment = target as PayBillsFragmentV2
                fragment.validateBiller()
            }
            4 -> {
                val fragment = target as OverseasStep1Fragment
                fragment.launchNextScreen()
            }
            5 -> {
                val message = value as String
                val activity = target as NominateChangePasswordActivity
                // Uses NominateChangePasswordLambda kind 0 as the default action, the counterpart
                // of FormStateLambda kind 1 for the reset screen.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = message,
                    defaultAction = NominateChangePasswordLambda(activity, 0)
                )
            }
            else -> {
                // Any kind outside 0 to 5 lands here.
                val fragment = target as BranchSelectFragment
                fragment.hideKeyboard()
                // Clear the filter so the dropdown lists every branch
                fragment.branchAdapter.filter.filter(null)
                fragment.binding.emailInput.showDropDown()
            }
        }
    }
}
