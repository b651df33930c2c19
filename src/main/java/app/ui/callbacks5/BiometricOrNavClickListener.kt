/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 treats the target as a UitfFragment
 * and hides its content layout. It then reads a stored boolean: if the flag is set, the view
 * model's loadCopList runs; if not, a ConfirmationDialog is shown with a DirectInvestmentNavigator
 * as its listener. Any other kind treats the target as an OtpDialogFragment and shows its branch
 * dialog.
 */
package app.ui.callbacks5

import android.view.View
import androidx.fragment.app.Fragment
import app.billers.dialogs.OtpDialogFragment
import app.session.AccountPrefs
import app.strings.StringLookup
import app.ui.common.ConfirmationDialog
import app.util.ViewUtils

class BiometricOrNavClickListener(
    val target: Fragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when kind is 0 but the target is not a
                // UitfFragment, so callers must pair each kind with the matching fragment type.
                val owner = target as UitfFragment
                val binding = owner.binding
                val view = binding.contentLayout
                ViewUtils.setGone(view)
                val prefs = AccountPrefs.prefs
                // A missing flag reads as false. That path shows ConfirmationDialog with a
                // DirectInvestmentNavigator instead of calling loadCopList.
                val isUitfFlag = prefs.getBoolean(StringLookup.get(33685), false)
                if (isUitfFlag) {
                    owner.viewModel.loadCopList()
                } else {
                    val callback = UitfFragment.DirectInvestmentNavigator(owner)
                    val confirmationDialog = ConfirmationDialog()
                    confirmationDialog.listener = callback
                    confirmationDialog.show(owner.parentFragmentManager, confirmationDialog.tag)
                }
            }
            else -> {
                val owner = target as OtpDialogFragment
                owner.showBranchDialog()
            }
        }
    }
}
