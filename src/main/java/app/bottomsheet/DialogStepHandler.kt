/*
 * Runs a follow-up step by kind. Kind 0 resets the password field and recomputes whether submit is
 * allowed. Kind 1 opens the inquiry logs for the selected account. Any other kind submits a
 * PersonalInfoFragment request.
 */
package app.bottomsheet

import androidx.fragment.app.Fragment
import app.accountform.PersonalInfoFragment
import app.base.activity.InquiryLogsFragment
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

class DialogStepHandler(
    val fragment: Fragment,
    val kind: Int,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        when (kind) {
            0 -> {
                val pf = fragment as PasswordDialogFragment
                pf.showPasswordError()
                // This runs after showPasswordError, so the submit state reflects the text that
                // was just set.
                pf.updateSubmitState()
            }
            1 -> {
                val cf = fragment as CardlessWithdrawalFragment
                // The account id is passed as a string to the logs dialog before the dialog is
                // shown.
                val id = cf.selectedAccountId.toString()
                val ilf = InquiryLogsFragment().apply { accountIdent = id }
                cf.showDialog(ilf)
            }
            else -> {
                (fragment as PersonalInfoFragment).submitRequest()
            }
        }
    }
}
