/*
 * Suspend routine for the non-MFA submit path. It passes the transfer fields to the view model's
 * TransactionRequest. Unlike the MFA path, it publishes a successful result to userData rather
 * than as a message.
 */
package app.transfer.summary

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.TransactionDetailData
import org.json.JSONArray
import strings.StringTable

suspend fun saveTransactionDetail(
    viewModel: QrTransferViewModel,
    debitAccount: String?,
    creditAccount: String?,
    currency: String?,
    amount: String?,
    remarks: String?,
    channel: String?,
    merchant: String?,
    txDetail: TransactionDetailData?,
    history: JSONArray,
    code: String?
) {
    val result = viewModel.repository.submitTransaction(
        StringTable.get(24875),
        debitAccount,
        creditAccount,
        currency,
        amount,
        remarks,
        channel,
        merchant,
        txDetail,
        history,
        code
    )

    when (result) {
        is Result.Success -> viewModel.userData.setValue(Event(result.data))
        is Result.Failed -> QrTransferViewModel.postFailure(viewModel, result)
    }

    // As in the MFA path, loading is cleared after either outcome. This step is skipped if
    // submitTransaction throws.
    viewModel.loadingState.setValue(false)
}
