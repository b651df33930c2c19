/*
 * View model for the QR fund-transfer confirm screen. It runs the payment submission in a
 * coroutine and reports the outcome through LiveData. Each initialize method sets loadingState to
 * true and then launches one of two top-level suspend functions. Those functions post a success to
 * successMessage or userData, send a failure through postFailure, and then clear loadingState. The
 * coroutine scope is bound to job, which onCleared cancels, so requests still in flight stop when
 * the view model is discarded.
 */
package app.transfer.summary

import activation.AppDispatchers
import activation.JobFactory
import activation.ViewModelJob
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import kotlinx.coroutines.MainCoroutineDispatcher as MainDispatcher
import dispatchers.DispatcherProvider
import kotlinx.coroutines.android.HandlerDispatcher
import app.network.TransactionRequest
import strings.StringTable
import app.mfa4.ExternalTransferSubmitter
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.garvanix.android.models.TransactionDetailData
import org.json.JSONArray

class QrTransferViewModel(
    val repository: TransactionRequest,
    val service: ExternalTransferSubmitter
) : ViewModel(), CoroutineScope {

    val job: ViewModelJob = JobFactory.create()
    override val coroutineContext: CoroutineContext = run {
        val mainDispatcher: MainDispatcher = AppDispatchers.main
        val handlerDispatcher: HandlerDispatcher = DispatcherProvider.handler
        // The context combines the handler dispatcher with job, so cancelling job cancels every
        // coroutine launched from this scope.
        handlerDispatcher + job
    }

    val loadingState = MutableLiveData<Boolean>()
    val userData = MutableLiveData<Event<GenericUserData>>()
    val successMessage = MutableLiveData<Event<String>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()
    /**
     * This is the starting status. ConfirmNavigationAction proceeds only when status equals a
     * specific string-table entry.
     */
    var status: String = StringTable.get(25062)

    // The confirm screen's two submit paths, with and without MFA: loading shows until the request
    // posts its result.
    fun initializeQrPaymentMfa(debitAccount: String?, creditAccount: String?, currency: String?, amount: String?, remarks: String?, channel: String?, merchantOrgId: String?, txDetail: TransactionDetailData?, history: JSONArray, code: String?) {
        // LiveData.setValue must be called on the main thread, so both initialize methods must be
        // called from it.
        loadingState.setValue(true)
        launch { loadTransactionDetail(this@QrTransferViewModel, debitAccount, creditAccount, currency, amount, remarks, channel, merchantOrgId, txDetail, history, code) }
    }

    fun initializeQrPayment(debitAccount: String?, creditAccount: String?, currency: String?, amount: String?, remarks: String?, channel: String?, merchant: String?, txDetail: TransactionDetailData?, history: JSONArray, code: String?) {
        loadingState.setValue(true)
        launch { saveTransactionDetail(this@QrTransferViewModel, debitAccount, creditAccount, currency, amount, remarks, channel, merchant, txDetail, history, code) }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel(null)
    }

    companion object {
        // Validation errors take precedence over the plain failure message
        @JvmStatic
        fun postFailure(viewModel: QrTransferViewModel, failed: Result.Failed) {
            val validation = failed.validation
            // An empty validation map counts as no validation errors, so the plain failure message
            // is posted instead.
            if (!validation.isNullOrEmpty()) {
                viewModel.validationErrors.setValue(Event(failed.validation))
            } else {
                viewModel.errorMessage.setValue(Event(failed.message))
            }
        }
    }
}
