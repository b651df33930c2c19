/*
 * Runs the primary submit request for TransactionDetailViewModel and routes its result: success
 * becomes a userData event, and failure goes to handleFailure.
 */
package app.transaction

import android.widget.EditText
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.TransactionDetailData
import org.json.JSONArray

// File: app/transaction/SubmitTransactionPrimary.kt

internal suspend fun submitTransactionPrimary(
    viewModel: TransactionDetailViewModel,
    actualFields:List<EditText>,
    targetCurrency:String,
    transactionDetail:TransactionDetailData?,
    recipientPhone:String,
    beneExtraFields: JSONArray,
    note: String
) {
    // Suspends until the repository answers.
    when(val response = viewModel.repository.sendTransaction(hhk.g_2.a(26446), actualFields, targetCurrency, transactionDetail, recipientPhone, beneExtraFields, note)) {
        is Result.Success -> viewModel.userData.value = Event(response.data)
        is Result.Failed -> viewModel.handleFailure(response)
    }
    // Cleared after either outcome; a thrown exception or a cancellation skips it.
    viewModel.loading.value = false
}
