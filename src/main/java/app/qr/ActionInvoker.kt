/*
 * Acts as a no-argument function that dispatches on kind. Kind 0 treats source as an
 * OacVerificationFragment. Any other kind treats it as a SavedPaymentsViaQRActivity. A source of
 * the wrong type throws ClassCastException.
 */
package app.qr

import StringLookup.StringTable
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity

class ActionInvoker(private val source: Any, private val kind : Int) : () -> Unit
{
    override fun invoke() {
        when(kind)
        {
            0 -> {
                val fragment = source as OacVerificationFragment
                val state = fragment.getViewModel().lastAction
                // lastAction is matched against two looked-up strings. If neither matches, nothing
                // runs.
                if (state == StringTable.get(30167)) {
                    fragment.validateOac()
                }
                else if (state == StringTable.get(30168)) {
                    fragment.resendOac()
                }
            }
            else -> {
                val activity = source as SavedPaymentsViaQRActivity
                // Branches are checked in order and the first equal string wins. An unmatched
                // listType loads nothing.
                when (activity.viewModel.listType) {
                    StringTable.get(30165) -> activity.viewModel.loadPayees()
                    StringTable.get(30166) -> activity.viewModel.loadSourceAccounts()
                }

            }
        }
    }
}
