/*
 * Runs one layout action on a fragment, chosen by kind. Kind 0 starts the biometric prompt on a
 * PasswordDialogFragment. Any other kind shows or hides the details section of a
 * CardlessWithdrawalFragment.
 */
package app.bottomsheet

import androidx.fragment.app.Fragment
import app.util.isNotVisible
import app.util.setVisibleOrGone
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

class DialogLayoutHandler(
    val fragment: Fragment,
    val kind: Int,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        when (kind) {
            0 -> {
                (fragment as PasswordDialogFragment).startBiometricAuth()
            }
            else -> {
                val cf = fragment as CardlessWithdrawalFragment
                // This toggles the section: if it is hidden it becomes visible, otherwise it
                // becomes gone.
                cf.binding.detailsLayout.setVisibleOrGone(cf.binding.detailsLayout.isNotVisible())
            }
        }
    }
}
