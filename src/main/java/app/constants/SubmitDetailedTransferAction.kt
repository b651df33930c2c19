/*
 * Sends one detailed transfer request with an MFA token through detailedSubmitUseCase and reports
 * the outcome into the owning view model. The constructor captures every value, and invoke
 * forwards them in order. invoke then posts success data to successMessage or a Result.Failed to
 * handleFailure, and clears the isLoading flag that the launching method set.
 */
package app.constants

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.TransactionDetailData
import org.json.JSONArray

class SubmitDetailedTransferAction(
    private val viewModel: TransactionViewModel,
    private val reqId: Int,
    private val originAccount: String,
    private val destAccount: String,
    private val txAmount: String,
    private val txCurrency: String,
    private val txRemark: String,
    private val txReference: String,
    private val txVerifiedAccount: Boolean,
    private val txRecipientName: String,
    private val txRecipientMemo: String,
    private val txBankName: String,
    private val txMobile: String,
    private val txAddress: String,
    private val txContactId: String,
    private val txFormData: TransactionDetailData?,
    private val txStatus: JSONArray,
    private val mfaToken: String
) {

    suspend operator fun invoke() {
        // Two fixed arguments are inserted, fourth and sixteenth, and every other value keeps
        // constructor order. A null txFormData is passed on as is.
        when (val result = viewModel.detailedSubmitUseCase.requestTransactionRef(
            reqId,
            originAccount,
            destAccount,
            hhk.g_2.a(34429),
            txAmount,
            txCurrency,
            txRemark,
            txReference,
            txVerifiedAccount,
            txRecipientName,
            txRecipientMemo,
            txBankName,
            txMobile,
            txAddress,
            txContactId,
            hhk.g_2.a(34430),
            txFormData,
            txStatus,
            mfaToken
        )) {
            is Result.Success -> viewModel.successMessage.setValue(Event(result.data))
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.isLoading.setValue(false)
    }
}
