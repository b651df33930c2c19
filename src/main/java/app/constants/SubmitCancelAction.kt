/*
 * Sends one MFA verification request through the view model's cancelUseCase and reports the
 * outcome back into that view model's LiveData. invoke posts the returned data to successMessage
 * or passes a Result.Failed to handleFailure. It then clears isLoading, which the launching method
 * set before starting it.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray

class SubmitCancelAction(
    private val viewModel: TransactionViewModel,
    private val reqId: Int,
    private val txResult: Int,
    private val originAccount: String,
    private val destAccount: String,
    private val txAmount: String,
    private val txVerifiedAccount: Boolean,
    private val txStatus: JSONArray,
    private val mfaToken: String
) {

    suspend operator fun invoke() {
        // The constructor values go through in constructor order, with one fixed argument inserted
        // third.
        when (val result = viewModel.cancelUseCase.requestMfaVerify(
            reqId,
            txResult,
            hhk.g_2.a(34456),
            originAccount,
            destAccount,
            txAmount,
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
