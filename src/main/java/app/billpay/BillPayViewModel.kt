/*
 * Runs bill-payment, validation and MFA reference-number requests on the main thread through
 * viewModelScope and publishes each outcome to LiveData wrapped in Event. Each launching method
 * raises loadingLiveData, awaits one injected service that returns a Result, and sends Success
 * data to resultLiveData, refNoLiveData or dataLiveData. Every Failed result goes through
 * handleFailure, which records errorCode and publishes either the field-error map or the message.
 * Only after that does the method clear loading. Two suspend overloads hand this view model to
 * top-level coroutine helpers, and onCleared cancels viewModelJob.
 */
package app.billpay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.viewmodel.EventFactory
import request.ApiRequest
import app.billers.validation.BillPaymentAltRequest
import app.billers.validation.BillPaymentFallbackSubmitter
import app.billers.validation.BillPaymentRequest
import app.billers.validation.BillPaymentSubmitter
import app.billers.validation.LinkedAccountUpdate
import app.billers.validation.SubmitRepository
import app.mfa4.BillPaymentUseCase
import app.mfa4.BillPaymentRequester
import app.mfa4.BillerPaymentMfa
import app.mfa4.MfaRefNoUseCase
import com.garvanix.android.models.Account
import com.garvanix.android.models.Biller
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateBiller
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BillPayViewModel(
    private val paymentService: BillPaymentSubmitter,
    private val validationService: BillPaymentRequest,
    val lookupService: LinkedAccountUpdate,
    private val payService: BillPaymentFallbackSubmitter,
    private val accountService: BillPaymentAltRequest,
    val receiptRepository: SubmitRepository,
    private val confirmService: BillPaymentUseCase,
    private val mfaService: BillPaymentRequester,
    private val fallbackService: BillerPaymentMfa,
    private val searchService: MfaRefNoUseCase
) : ViewModel(), CoroutineScope {

    /**
     * Parent job of coroutineContext, so coroutines started on this view model as a CoroutineScope
     * end when onCleared cancels it.
     */
    private val viewModelJob = Job()

    /**
     * Main dispatcher plus the job lets code in this scope assign LiveData.value directly, which
     * LiveData allows only on the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + viewModelJob

    @JvmField val loadingLiveData = MutableLiveData<Boolean>()
    val resultLiveData = MutableLiveData<Event<ValidateBiller>>()
    val validateBillerLiveData = MutableLiveData<Event<ValidateBiller>>()

    val refNoLiveData = MutableLiveData<Event<String>>()
    val dataLiveData = MutableLiveData<Event<String>>()

    /**
     * Event payload maps a field key to its list of messages and comes from handleFailure only.
     */
    val errorsLiveData: MutableLiveData<Event<HashMap<String, List<String>>>> = EventFactory.create()
    val messageLiveData = MutableLiveData<Event<String>>()
    /**
     * Starts from a string-table entry and is overwritten by each failure. Success never resets
     * it, so it can keep an older call's code.
     */
    var errorCode: String = StringLookup.StringTable.get(22595)

    // Validation errors take precedence over the plain failure message
    private fun handleFailure(result: Result.Failed) {
        // Set before posting, so an observer that reads errorCode while handling the event sees
        // this failure's code.
        errorCode = result.errorCode

        // Example: validation {"amount": [msg]} goes to errorsLiveData and the message is dropped;
        // an empty map sends result.message to messageLiveData instead.
        if (result.validation.isNotEmpty()) {
            errorsLiveData.value = Event(result.validation)
        } else {
            messageLiveData.value = Event(result.message)
        }
    }

    fun validateBiller(biller: Biller?, account: Account?, apiRequest: ApiRequest) {
        loadingLiveData.value = true
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the value assignments after this
            // suspend call run on the main thread.
            when (val result = validationService.submitBillPayment(biller, account, apiRequest)) {
                is Result.Success -> resultLiveData.value = Event(result.data)
                is Result.Failed -> handleFailure(result)
            }
            // Runs only after the when finishes, so observers see the result event before loading
            // turns false.
            loadingLiveData.value = false
        }
    }

    fun requestMfaCode(biller: Biller?, fundTransfer: Account?, confirmRequest: ApiRequest) {
        loadingLiveData.value = true
        viewModelScope.launch {
            when (val result = mfaService.payBill(biller, fundTransfer, confirmRequest)) {
                is Result.Success -> {
                    // Only the refNo of the success payload is published; the rest of it is
                    // discarded.
                    refNoLiveData.value = Event(result.data.refNo)
                }
                is Result.Failed -> handleFailure(result)
            }
            loadingLiveData.value = false
        }
    }

    fun requestMfaCodeWithFallback(
        biller: Biller?,
        fundTransfer: Account?,
        confirmRequest: ApiRequest,
        findRequest: ApiRequest
    ) {
        loadingLiveData.value = true
        viewModelScope.launch {
            // Unlike requestMfaCode, this passes a second request, findRequest, to
            // confirmService.pay. The success path is the same.
            when (val result = confirmService.pay(biller, fundTransfer, confirmRequest, findRequest)) {
                is Result.Success -> refNoLiveData.value = Event(result.data.refNo)
                is Result.Failed -> handleFailure(result)
            }
            loadingLiveData.value = false
        }
    }

    fun payBiller(biller: Biller?, fundTransfer: Account?, findRequest: ApiRequest) {
        loadingLiveData.value = true
        viewModelScope.launch {
            // A success's String data goes to dataLiveData, not refNoLiveData, so observers of the
            // MFA methods above do not receive it.
            when (val result = searchService.requestRefNo(biller, fundTransfer, findRequest)) {
                is Result.Success -> dataLiveData.value = Event(result.data)
                is Result.Failed -> handleFailure(result)
            }
            loadingLiveData.value = false
        }
    }

    fun payBillerWithConfirm(
        biller: Biller?,
        fundTransfer: Account?,
        payRequest: ApiRequest,
        confirmRequest: ApiRequest
    ) {
        loadingLiveData.value = true
        viewModelScope.launch {
            // Sends two requests to fallbackService; a success goes to the same dataLiveData as
            // payBiller.
            when (val result = fallbackService.payBiller(biller, fundTransfer, payRequest, confirmRequest)) {
                is Result.Success -> dataLiveData.value = Event(result.data)
                is Result.Failed -> handleFailure(result)
            }
            loadingLiveData.value = false
        }
    }

    fun submitPayment(biller: Biller?, fundTransfer: Account?, payRequest: ApiRequest, findRequest: ApiRequest) {
        loadingLiveData.value = true
        viewModelScope.launch {
            // Two requests are passed through. A success reaches resultLiveData, the LiveData also
            // used by validateBiller, so observers cannot tell which call produced it.
            when (val result = paymentService.submitBillPayment(biller, fundTransfer, payRequest, findRequest)) {
                is Result.Success -> resultLiveData.value = Event(result.data)
                is Result.Failed -> handleFailure(result)
            }
            loadingLiveData.value = false
        }
    }

    /** Pays a validated bill by its reference number (no OTP); the caller has raised loading. */
    suspend fun submitPayment(refNo: String, firstValue: String, secondValue: String) =
        primaryFetchCoroutine(this, refNo, firstValue, secondValue)

    /** Same for a scheduled bill payment. */
    suspend fun submitScheduledPayment(refNo: String, firstValue: String, secondValue: String) =
        secondaryFetchCoroutine(this, refNo, firstValue, secondValue)

    fun payBillWithAccount(biller: Biller?, account: Account?, payRequest: ApiRequest) {
        loadingLiveData.value = true
        viewModelScope.launch {
            // Takes a single payRequest; the outcome is handled the same way as in submitPayment.
            when (val result = accountService.submitBillPaymentAlt(biller, account, payRequest)) {
                is Result.Success -> resultLiveData.value = Event(result.data)
                is Result.Failed -> handleFailure(result)
            }
            loadingLiveData.value = false
        }
    }

    fun payBillWithFallback(biller: Biller?, fundTransfer: Account?, payRequest: ApiRequest, findRequest: ApiRequest) {
        loadingLiveData.value = true
        viewModelScope.launch {
            // Same Result handling as submitPayment, but through payService.
            when (val result = payService.submitBillPaymentFallback(biller, fundTransfer, payRequest, findRequest)) {
                is Result.Success -> {
                    resultLiveData.value = Event(result.data)
                }
                is Result.Failed -> handleFailure(result)
            }
            loadingLiveData.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine started on this view model's own coroutineContext.
        viewModelJob.cancel()
    }

}
