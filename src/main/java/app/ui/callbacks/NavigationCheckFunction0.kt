/*
 * Runs a zero-argument check chosen by id. Id 0 submits the reset-password activity only when
 * lastAction is one of three looked-up values. Any other id submits a checkbook order when
 * returnScreen matches one value. ViewActionFunction1 passes id 1 as a checkbook error dialog's
 * default action.
 */
package app.ui.callbacks

import app.checkbook.CheckbookConfirmFragment
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

class NavigationCheckFunction0(val bundle: Any, val id: Int) : () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> {
                var res = false
                val ref = bundle as ResetPasswordActivity
                when(ref.viewModel.lastAction){
                    StringLookup.StringTable.lookup(8987) -> res = true
                    StringLookup.StringTable.lookup(8986) -> res = true
                    StringLookup.StringTable.lookup(8985) -> res = true
                    else -> {}
                }
                if (res) {
                    ref.submit()
                    return
                }
            }
            else -> {
                val ref = bundle as CheckbookConfirmFragment
                if(ref.viewModel.returnScreen == StringLookup.StringTable.lookup(8983)){
                    // The order arguments are read from CheckbookConfirmFragment's companion
                    // fields, not from this instance.
                    ref.viewModel.submitOrder(CheckbookConfirmFragment.accountData.id, CheckbookConfirmFragment.copyCount, CheckbookConfirmFragment.authorizedPersonName)
                }
            }
        }
    }
}
