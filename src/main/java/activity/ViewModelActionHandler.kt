/*
 * Runs one of two actions picked by arity. Arity 0 saves the biller on the QR success screen only
 * when the view model status equals a looked-up string. Any other arity reloads the biller list on
 * the manage fragment through a LoadBillersJob launched in the view model's scope.
 */
package activity

import androidx.lifecycle.viewModelScope
import app.payments.LoadBillersJob
import com.garvanix.android.ui.manage.BillerListFragment as ManageFragment
import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity
import kotlinx.coroutines.launch
import StringLookup.StringTable

class ViewModelActionHandler(
    val target: Any,
    val arity: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (arity) {
        0 -> (target as PayBillsViaQRSuccessActivity).let { activity ->
            if (activity.viewModel.status == StringTable.lookup(38456)) {
                activity.saveBiller()
            }
        }
        else -> with(target as ManageFragment) {
            val selected = StringTable.lookup(38455)
            // Reloading happens only when the pending request already matches. isLoadingBillers is
            // posted before the load is launched.
            if (viewModel.pendingAction == selected) {
                with(viewModel) {
                    pendingAction = selected
                    // postValue delivers the value to the main thread asynchronously, so observers
                    // see it later, not when this line returns.
                    isLoadingBillers.postValue(true)
                    viewModelScope.launch(block = LoadBillersJob(this))
                }
            }
        }
    }
}
