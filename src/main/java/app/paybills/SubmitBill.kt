/*
 * Validates a bill payment form against the account, biller and extra inputs, then reports the
 * outcome through view-model events. Success emits refreshEvent; failure emits either the
 * validation details or a general error. loadingFlag is set to false after either outcome, so the
 * loading state always ends.
 */
package app.paybills

import android.widget.EditText
import app.billers.validation.BillerFormValidator
import com.garvanix.android.models.Account
import com.garvanix.android.models.Biller
import com.garvanix.android.models.BillerForm
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

fun submitBill(viewModel: PayBillsViewModel, account: Account, biller: Biller, form: ArrayList<BillerForm>, others: ArrayList<EditText>) {
    when (val result = BillerFormValidator.validateForm(account, biller, form, others)) {
        is Result.Success<*> -> {
            result.data
            viewModel.refreshEvent.setValue(Event(Unit))
        }
        is Result.Failed -> {
            // Field-level validation results take priority. The general message goes to errorEvent
            // only when the validation collection is empty.
            if (result.validation.isNotEmpty()) {
                viewModel.billerMapEvent.setValue(Event(result.validation))
            } else {
                viewModel.errorEvent.setValue(Event(result.message))
            }
        }
    }
    viewModel.loadingFlag.setValue(false)
}
