/*
 * Turns a view-model event into an action on the fragment it was built with, choosing the branch
 * by kind. Kind 0 submits the password of a PasswordDialogFragment. Any other kind opens a
 * GenericUserDataDialog over a CardlessWithdrawalFragment.
 */
package app.bottomsheet

import androidx.fragment.app.Fragment
import app.cardless.withdrawal.CardlessWithdrawalHolder
import app.banking.sheets.GenericUserDataDialog
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

class DialogActionHandler(
    val fragment: Fragment,
    val kind: Int,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if the fragment does not match the kind.
                val pf = fragment as PasswordDialogFragment
                pf.submitPassword()
            }
            else -> {
                val cf = fragment as CardlessWithdrawalFragment
                cf.userData = cf.userData
                // The new dialog gets the fragment's user data and a CardlessWithdrawalHolder that
                // wraps the fragment as its helper.
                val holder = CardlessWithdrawalHolder(cf)
                val guf = GenericUserDataDialog()
                guf.userData = cf.userData
                guf.helper = holder
                // The dialog is shown through the child fragment manager, so it belongs to the
                // cardless withdrawal fragment.
                guf.show(cf.childFragmentManager, guf.tag)
            }
        }
    }
}
