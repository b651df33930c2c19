/*
 * Runs the secondary submit request through the view model's apiService; success becomes a
 * resultEvent string event, and failure goes to handleFailure.
 */
package app.transaction

import android.widget.EditText
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.TransactionDetailData
import org.json.JSONArray

// File: app/transaction/SubmitTransactionSecondary.kt

internal suspend fun submitTransactionSecondary(
    viewModel: TransactionDetailViewModel,
    actualFields:List<EditText>,
    targetCurrency:String,
    transactionDetail:TransactionDetailData?,
    recipientPhone:String,
    beneExtraFields: JSONArray,
    note: String
) {
    // Differs from the primary path only in the service it calls and the LiveData it fills.
    when(val response = viewModel.apiService.submitPaymentForm(hhk.g_2.a(26487), actualFields, targetCurrency, transactionDetail, recipientPhone, beneExtraFields, note)) {
        is Result.Success -> viewModel.resultEvent.value = Event(response.data)
        is Result.Failed -> viewModel.handleFailure(response)
    }
    // Cleared after either outcome, unless the call throws or is cancelled first.
    viewModel.loading.value = false
}
