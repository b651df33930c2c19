package app.paybills

import app.billers.validation.BillerFormValidator
import com.garvanix.android.models.Account
import com.garvanix.android.models.Biller
import com.garvanix.android.models.BillerForm
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Posts exactly one outcome event, then clears loadingFlag on every path.
 */
fun submitBill(viewModel: PayBillsViewModel, account: Account, biller: Biller, form: ArrayList<BillerForm>, others: ArrayList<BillerInputFieldValue>) {
    when (val result = BillerFormValidator.validateForm(account, biller, form, others)) {
        is Result.Success<*> -> {
            result.data
            viewModel.refreshEvent.k(Event(Unit))
        }
        is Result.Failed -> {
            // Per-field validation errors take precedence over the general failure message.
            if (result.validation.isNotEmpty()) {
                viewModel.billerMapEvent.k(Event(result.validation))
            } else {
                viewModel.errorEvent.k(Event(result.message))
            }
        }
    }
    viewModel.loadingFlag.k(false)
}
