/*
 * Starts each transfer request as a coroutine on the main thread and collects the outcomes in
 * shared LiveData. Each public transfer method sets isLoading and then launches one of three
 * things: an action object or request lambda that receives this view model, or a direct repository
 * call whose result goes through postNoMfaResult. The action classes post success text to
 * successMessage, while the direct calls post GenericUserData to profileDataEvents. handleFailure
 * splits failures into validationErrors, or into failureMessage plus lastErrorCode. onCleared
 * cancels the shared job, which cancels any launched request still running.
 */
package app.constants

import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import app.account.viewmodel.EventFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import com.garvanix.android.models.TransactionDetailData
import org.json.JSONArray
import strings.StringLookup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.mfa4.MfaFlaggedRepository
import app.mfa4.MfaRefNoRepository
import app.mfa4.MfaRefNoRequester
import app.mfa4.MfaRefNoRequester2
import app.mfa4.MfaTransferRequester
import app.mfa4.MfaVerifyRequester
import app.mfa4.PaymentSubmitUseCase
import app.mfa4.TransactionMfaRepository
import app.network.CountedRequest
import app.network.DetailedPaymentRequest
import app.network.PaymentRequest
import app.network.PaymentSubmitter
import app.network.QueryPoster
import app.network.RecordSubmitter
import app.network.RecordUpdater
import app.network.TransferRequest

/**
 * The collaborators are public because the action classes take this view model and read their use
 * case from it: cancelUseCase, submitUseCase, detailedSubmitUseCase and transactionUseCase are
 * reached that way. accountRepository, cardRepository, transferRepository, contactRepository and
 * billRepository are called directly by the NoMfa methods.
 */
class TransactionViewModel(
    val accountRepository: CountedRequest,
    val cardRepository: TransferRequest,
    val transferRepository: PaymentRequest,
    val historyRepository: QueryPoster,
    val profileRepository: RecordUpdater,
    val limitRepository: RecordSubmitter,
    val contactRepository: DetailedPaymentRequest,
    val billRepository: PaymentSubmitter,
    val cancelUseCase: MfaVerifyRequester,
    val submitUseCase: MfaRefNoRequester,
    val reviewUseCase: MfaFlaggedRepository,
    val detailedSubmitUseCase: TransactionMfaRepository,
    val transactionUseCase: MfaRefNoRepository,
    val statementUseCase: PaymentSubmitUseCase,
    val exportUseCase: MfaRefNoRequester2,
    val receiptUseCase: MfaTransferRequester,
    ) : ViewModel(), CoroutineScope {

    private val job = Job()

    /**
     * Dispatchers.Main runs every launched block on the main thread, which is what lets the
     * actions and postNoMfaResult call setValue. Adding job makes each coroutine a child that
     * onCleared can cancel.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    @JvmField val isLoading = MutableLiveData<Boolean>()
    val userDataEvents = MutableLiveData<Event<GenericUserData>>()
    /**
     * Receives the GenericUserData of a successful direct repository call through postNoMfaResult.
     */
    val profileDataEvents = MutableLiveData<Event<GenericUserData>>()
    /**
     * Receives result.data from the four action classes when their use case succeeds.
     */
    val successMessage = MutableLiveData<Event<String>>()
    val errorMessage = MutableLiveData<Event<String>>()
    /**
     * Written by handleFailure with the per-field validation map.
     */
    val validationErrors = EventFactory.create<Event<HashMap<String, List<String>>>>()
    val failureMessage = MutableLiveData<Event<String>>()
    /**
     * Holds the error code of the most recent non-validation failure. It keeps its initial
     * looked-up value until the first such failure, and a validation failure leaves it unchanged.
     */
    var lastErrorCode: String = hhk.g_2.a(34476)


    /**
     * Routes a failure to exactly one outcome. A non-empty validation map goes only to
     * validationErrors; otherwise lastErrorCode is updated and the message is posted to
     * failureMessage. For example, a map with the single key "amount" fires only validationErrors
     * and leaves lastErrorCode as it was, while an empty map takes the error-code path.
     */
    fun handleFailure(result: Result.Failed) {
        if (result.validation.isNotEmpty()) {
            validationErrors.setValue(Event(result.validation))
        } else {
            // The code is stored before the message is posted, because setValue notifies active
            // observers synchronously and a failureMessage observer can then read the matching
            // code.
            lastErrorCode = result.errorCode
            failureMessage.setValue(Event(result.message))
        }

    }

    // The confirm screen picks one of these by transfer type, date, frequency and MFA state. Each
    // sets isLoading; the request's wrapper clears it once a result arrives. The MFA variants go
    // through the MFA use cases, the NoMfa variants through the plain repositories.

    fun transferToPnbSameDayMfa(sourceId: Int, destinationId: Int, amount: String, date: String, purpose: String, isQr: Boolean, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        // The action takes its values positionally. sourceId, destinationId, amount, date,
        // purpose, isQr, deviceInfo and token fill its fields in that order and reach the use case
        // in that order, with a fixed argument third. The trailing () calls invoke.
        launch { SubmitCancelAction(this@TransactionViewModel, sourceId, destinationId, amount, date, purpose, isQr, deviceInfo, token)() }
    }

    fun transferToPnbSameDayNoMfa(sourceId: Int, destinationId: Int, amount: String, date: String, purpose: String, isQr: Boolean, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        // The fixed value is the one the MFA variant sends in the same place.
        launch {
            // The call uses the same argument order as the MFA path but goes through
            // accountRepository, and the result is posted as user data rather than as a message.
            postNoMfaResult(accountRepository.submit(sourceId, destinationId, hhk.g_2.a(34456), amount, date, purpose, isQr, deviceInfo, token))
        }
    }

    fun transferToPNBRecurringMfa(sourceId: Int, destinationId: Int, amount: String, date: String, purpose: String, isQr: Boolean, recurring: Int, startDate: String, endDate: String, frequency: String?, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        // orEmpty turns a null frequency into an empty string, so frequency = null sends "" while
        // a non-null value passes unchanged. The same applies in every recurring method below.
        launch { sixthRequestLambda(this@TransactionViewModel, sourceId, destinationId, amount, date, purpose, isQr, recurring, startDate, endDate, frequency.orEmpty(), deviceInfo, token) }
    }

    fun transferToPNBRecurringNoMfa(sourceId: Int, destinationId: Int, amount: String, date: String, purpose: String, isQr: Boolean, recurring: Int, startDate: String, endDate: String, frequency: String?, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        launch { thirdRequestLambda(this@TransactionViewModel, sourceId, destinationId, amount, date, purpose, isQr, recurring, startDate, endDate, frequency.orEmpty(), deviceInfo, token) }
    }

    fun transferToOtherBankQrDetailedMfa(sourceId: Int, accountName: String, accountNumber: String, amount: String, date: String, purpose: String, sendingMode: String, isQr: Boolean, bankCode: String, paymentType: String, paymentSystemUniqueId: String, loyaltyCardNumber: String, merchantMobileNumber: String, customerLabel: String, transactionDetail: TransactionDetailData?, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        // The parameters match the action's fields one for one, for example accountName to
        // originAccount, bankCode to txRecipientName and deviceInfo to txStatus. Reordering them
        // here therefore changes what the use case receives. transactionDetail may be null.
        launch { SubmitDetailedTransferAction(this@TransactionViewModel, sourceId, accountName, accountNumber, amount, date, purpose, sendingMode, isQr, bankCode, paymentType, paymentSystemUniqueId, loyaltyCardNumber, merchantMobileNumber, customerLabel, transactionDetail, deviceInfo, token)() }
    }

    fun transferToOtherBankQrDetailedNoMfa(sourceId: Int, accountName: String, accountNumber: String, amount: String, date: String, purpose: String, sendingMode: String, isQr: Boolean, bankCode: String, paymentType: String, paymentSystemUniqueId: String, loyaltyCardNumber: String, merchantMobileNumber: String, customerLabel: String, transactionDetail: TransactionDetailData?, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        // The two fixed values are the ones the MFA variant sends in the same places.
        launch {
            // The outcome goes to profileDataEvents through postNoMfaResult, not to successMessage
            // as on the MFA path.
            postNoMfaResult(contactRepository.submit(sourceId, accountName, accountNumber, hhk.g_2.a(34429), amount, date, purpose, sendingMode, isQr, bankCode, paymentType, paymentSystemUniqueId, loyaltyCardNumber, merchantMobileNumber, customerLabel, hhk.g_2.a(34430), transactionDetail, deviceInfo, token))
        }
    }

    fun transferToOtherBankSameDayMfa(sourceId: Int, accountName: String, accountNumber: String, amount: String, date: String, purpose: String, sendingMode: String, isQr: Boolean, bankCode: String, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        // This uses a request lambda rather than an action class; the lambda gets this view model
        // plus the method's arguments in order.
        launch { seventhRequestLambda(this@TransactionViewModel, sourceId, accountName, accountNumber, amount, date, purpose, sendingMode, isQr, bankCode, deviceInfo, token) }
    }

    fun transferToOtherBankSameDayNoMfa(sourceId: Int, accountName: String, accountNumber: String, amount: String, date: String, purpose: String, sendingMode: String, isQr: Boolean, bankCode: String, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        // The fixed value is the one the MFA variant sends in the same place.
        launch {
            // Unlike the other NoMfa calls, this one takes its fixed fourth argument from
            // StringLookup.
            postNoMfaResult(transferRepository.submit(sourceId, accountName, accountNumber, StringLookup.get(34378), amount, date, purpose, sendingMode, isQr, bankCode, deviceInfo, token))
        }
    }

    fun transferToOtherBankRecurringMfa(sourceId: Int, accountName: String, accountNumber: String, amount: String, date: String, purpose: String, sendingMode: String, isQr: Boolean, bankCode: String, recurring: Int, startDate: String, endDate: String, frequency: String?, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        launch { fourthRequestLambda(this@TransactionViewModel, sourceId, accountName, accountNumber, amount, date, purpose, sendingMode, isQr, bankCode, recurring, startDate, endDate, frequency.orEmpty(), deviceInfo, token) }
    }

    fun transferToOtherBankRecurringNoMfa(sourceId: Int, accountName: String, accountNumber: String, amount: String, date: String, purpose: String, sendingMode: String, isQr: Boolean, bankCode: String, recurring: Int, startDate: String, endDate: String, frequency: String?, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        launch { firstRequestLambda(this@TransactionViewModel, sourceId, accountName, accountNumber, amount, date, purpose, sendingMode, isQr, bankCode, recurring, startDate, endDate, frequency.orEmpty(), deviceInfo, token) }
    }

    fun transferToOtherBankPesonetMfa(sourceId: Int, accountName: String, accountNumber: String, amount: String, date: String, purpose: String, bankCode: String, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        // bankCode lands in the action's txReference field and deviceInfo in mfaParams. Both reach
        // requestRefNo in the same positions that billRepository.submit uses below.
        launch { SubmitTransferAction(this@TransactionViewModel, sourceId, accountName, accountNumber, amount, date, purpose, bankCode, deviceInfo, token)() }
    }

    fun transferToOtherBankPesonetNoMfa(sourceId: Int, accountName: String, accountNumber: String, amount: String, date: String, purpose: String, bankCode: String, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        // The fixed value is the one the MFA variant sends in the same place.
        launch {
            postNoMfaResult(billRepository.submit(sourceId, accountName, accountNumber, hhk.g_2.a(34415), amount, date, purpose, bankCode, deviceInfo, token))
        }
    }

    fun transferToAnyPnbSameDayMfa(sourceId: Int, accountName: String, accountNumber: String, amount: String, date: String, purpose: String, isQr: Boolean, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        // These values fill SubmitRequestAction's fields in order, and the action inserts its
        // fixed argument fourth before calling submitUseCase.
        launch { SubmitRequestAction(this@TransactionViewModel, sourceId, accountName, accountNumber, amount, date, purpose, isQr, deviceInfo, token)() }
    }

    fun transferToAnyPnbSameDayNoMfa(sourceId: Int, accountName: String, accountNumber: String, amount: String, date: String, purpose: String, isQr: Boolean, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        // The fixed value is the one the MFA variant sends in the same place.
        launch {
            postNoMfaResult(cardRepository.submit(sourceId, accountName, accountNumber, hhk.g_2.a(34437), amount, date, purpose, isQr, deviceInfo, token))
        }
    }

    fun transferToAnyPnbRecurringMfa(sourceId: Int, accountName: String, accountNumber: String, amount: String, date: String, purpose: String, isQr: Boolean, recurring: Int, startDate: String, endDate: String, frequency: String?, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        // Recurring any-PNB transfers use fifthRequestLambda with MFA and secondRequestLambda
        // without it.
        launch { fifthRequestLambda(this@TransactionViewModel, sourceId, accountName, accountNumber, amount, date, purpose, isQr, recurring, startDate, endDate, frequency.orEmpty(), deviceInfo, token) }
    }

    fun transferToAnyPnbRecurringNoMfa(sourceId: Int, accountName: String, accountNumber: String, amount: String, date: String, purpose: String, isQr: Boolean, recurring: Int, startDate: String, endDate: String, frequency: String?, deviceInfo: JSONArray, token: String) {
        isLoading.value = true
        launch { secondRequestLambda(this@TransactionViewModel, sourceId, accountName, accountNumber, amount, date, purpose, isQr, recurring, startDate, endDate, frequency.orEmpty(), deviceInfo, token) }
    }

    // Like the NoMfa request lambdas: the data goes to profileDataEvents, a failure to handleFailure.
    private fun postNoMfaResult(result: Result<GenericUserData>) {
        // This runs inside a launch on the main thread, so assigning value directly is allowed.
        // isLoading is cleared after either branch, as the action classes do.
        when (result) {
            is Result.Success -> profileDataEvents.value = Event(result.data)
            is Result.Failed -> handleFailure(result)
        }
        isLoading.value = false
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling job cancels every coroutine still running in this scope.
        job.cancel()
    }
}
