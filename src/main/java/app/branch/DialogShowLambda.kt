/*
 * Either shows a message dialog over a branch-selection fragment or starts biometric
 * authentication on a settlement challenge dialog, depending on kind.
 */
package app.branch

import androidx.fragment.app.Fragment
import app.di.component.GlobalMessageDialog
import app.mfa.settlement.SettlementChallengeDialog
import app.strings.StringTable
import app.util.StringUtils
import com.garvanix.android.R

/** Shared callback body; [kind] selects which screen's action runs on [target]. */
class DialogShowLambda(val target: Fragment, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = target as BranchSelectionFragment
                val message = fragment.getString(R.string.save_card)
                val string = fragment.getString(R.string.done)
                // The done label is upper-cased for the button. The message comes from save_card,
                // and the first two dialog arguments come from the string table.
                val buttonText = StringUtils.toUpperCase(string)
                val dialog = GlobalMessageDialog.Factory.newInstance(
                    StringTable.lookup(21091),
                    StringTable.lookup(21092),
                    message,
                    buttonText
                )
                // Shown through the parent fragment manager under the dialog's own tag.
                dialog.show(fragment.parentFragmentManager, dialog.tag)
            }
            else -> {
                val dialog = target as SettlementChallengeDialog
                dialog.launchBiometricAuth()
            }
        }
    }
}
