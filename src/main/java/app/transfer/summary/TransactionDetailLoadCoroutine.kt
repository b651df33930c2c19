/*
 * Suspend routine for the MFA submit path. It sends the transfer fields to the view model's
 * ExternalTransferSubmitter under a string-table key. It then posts the outcome as a one-shot
 * Event and turns loading off.
 */
package app.transfer.summary

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.TransactionDetailData
import org.json.JSONArray
import strings.StringTable

suspend fun loadTransactionDetail(
    viewModel: QrTransferViewModel,
    debitAccount: String?,
    creditAccount: String?,
    currency: String?,
    amount: String?,
    remarks: String?,
    channel: String?,
    merchantOrgId: String?,
    txDetail: TransactionDetailData?,
    history: JSONArray,
    code: String?
) {
    val service = viewModel.service
    val stringLookup = StringTable.get(24926)
    
    val result = service.submit(
        stringLookup,
        debitAccount, creditAccount, currency, amount,
        remarks, channel, merchantOrgId, txDetail, history, code
    )

    when (result) {
        is Result.Success -> viewModel.successMessage.setValue(Event(result.data))
        is Result.Failed -> QrTransferViewModel.postFailure(viewModel, result)
    }

    // This runs after both Success and Failed, so the loading indicator clears either way. If
    // submit throws, this line is not reached.
    viewModel.loadingState.setValue(false)
}
