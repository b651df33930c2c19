/*
 * Sends one MFA reference-number request through submitUseCase and feeds the result back into the
 * view model. Success data goes to successMessage and failures to handleFailure, and isLoading is
 * cleared at the end in both cases.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray

class SubmitRequestAction(
    private val viewModel: TransactionViewModel,
    private val reqId: Int,
    private val originAccount: String,
    private val destAccount: String,
    private val txAmount: String,
    private val txCurrency: String,
    private val txRemark: String,
    private val txVerifiedAccount: Boolean,
    private val txStatus: JSONArray,
    private val mfaToken: String
) {

    suspend operator fun invoke() {
        // The constructor values are forwarded in order, with one fixed argument inserted fourth.
        when (val result = viewModel.submitUseCase.requestMfaRefNo(
            reqId,
            originAccount,
            destAccount,
            hhk.g_2.a(34437),
            txAmount,
            txCurrency,
            txRemark,
            txVerifiedAccount,
            txStatus,
            mfaToken
        )) {
            is Result.Success -> viewModel.successMessage.setValue(Event(result.data))
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.isLoading.setValue(false)
    }
}
