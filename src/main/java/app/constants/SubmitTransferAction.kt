/*
 * Sends one reference-number request through transactionUseCase, passing along the caller's
 * JSONArray and token. It reports back the same way as the other submit actions: success data to
 * successMessage, a failure to handleFailure, and then isLoading reset.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray

class SubmitTransferAction(
    private val viewModel: TransactionViewModel,
    private val reqId: Int,
    private val originAccount: String,
    private val destAccount: String,
    private val txAmount: String,
    private val txCurrency: String,
    private val txRemark: String,
    private val txReference: String,
    private val mfaParams: JSONArray,
    private val mfaToken: String
) {

    suspend operator fun invoke() {
        // As in the other actions, one fixed argument is inserted fourth, and the rest keep
        // constructor order.
        when (val result = viewModel.transactionUseCase.requestRefNo(
            reqId,
            originAccount,
            destAccount,
            hhk.g_2.a(34415),
            txAmount,
            txCurrency,
            txRemark,
            txReference,
            mfaParams,
            mfaToken
        )) {
            is Result.Success -> viewModel.successMessage.setValue(Event(result.data))
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.isLoading.setValue(false)
    }
}
