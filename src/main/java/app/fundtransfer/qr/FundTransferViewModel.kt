package app.fundtransfer.qr

import account.requests.FlatAccountLoaderWithFlag
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Account
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.SendingModeData
import config.QrTransferConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.network.BalanceFetcher
import app.network.FourthCallRequest
import com.garvanix.android.models.TransactionDetailData
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import viewbinding.FundTransferViaQrBinding

/**
 * Orchestrates the fund transfer use-case by fetching supporting data (flag, sending modes, accounts),
 * running client-side validation, and translating repository results into UI events.
 */
class FundTransferViewModel constructor(
    val transferRepository: BalanceFetcher,
    val accountRepository: FlatAccountLoaderWithFlag,
    val sendingModeRepository: FourthCallRequest,
    val transferConfig: QrTransferConfig
) : ViewModel(), CoroutineScope {

    private val viewModelJob: Job = Job()
    /**
     * The Main dispatcher lets coroutines assign LiveData values directly. Cancelling viewModelJob
     * in onCleared stops every coroutine launched in this scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + viewModelJob

    val loading = MutableLiveData<Boolean>()
    val confirmEvent = MutableLiveData<Event<Boolean>>()
    val successEvent = MutableLiveData<Event<Unit>>()
    val sendingModesEvent = MutableLiveData<Event<List<SendingModeData>>>()
    val accountsEvent = MutableLiveData<Event<List<Account>>>()
    val validationErrorsEvent = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val messageEvent = MutableLiveData<Event<String>>()

    /** The screen's names for the streams above: the loaded accounts, the form's step and its errors. */
    val accountList: LiveData<List<Account>> = accountsEvent.map { it.peekContent() }
    val validationErrors get() = validationErrorsEvent
    val stepSuccess get() = successEvent
    /** The sending mode with the QR transfer's code (the one ViewHandler 7 picks), or null. */
    val sendingModes: LiveData<Event<SendingModeData?>> = sendingModesEvent.map { event ->
        Event(event.peekContent().firstOrNull { it.code == hhk.g_2.a(25728) })
    }
    /** A failure's message: infoEvent for the error code that ActionFunction 5 shows as information. */
    val errorEvent = MutableLiveData<Event<String>>()
    val infoEvent = MutableLiveData<Event<String>>()
    val confirmSuccess = MutableLiveData<Event<Unit>>()

    var defaultErrorCode: String = hhk.g_2.a(36175)
    /**
     * errorCode changes only on failures without validation entries; successes never reset it.
     */
    var errorCode: String = defaultErrorCode

    /**
     * Checks the QR form before the confirm step: stepSuccess when it passes, otherwise the field
     * errors or the message. The amount is read from the form's own amount field.
     */
    fun dynamicQRForm(
        transactionDetail: TransactionDetailData?,
        sendingModeData: SendingModeData?,
        account: Account?,
        reason_code: String,
        amount: String,
        location: Location?,
        formBinding: FundTransferViaQrBinding,
        fundTransferViaQRActivity: FundTransferViaQRActivity,
    ) {
        ValidateTransferSuspend(
            this, account, sendingModeData, account?.accountNumber.orEmpty(),
            transactionDetail?.accountNumber.orEmpty(), fundTransferViaQRActivity.editTextFields
        ).execute()
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel(null)
    }

    /** The bank's module check for [bankCode] (FetchResultSuspend). */
    suspend fun fetchResult(bankCode: String) = FetchResultSuspend(this, bankCode).execute()

    /** The sending modes (LoadSendingModesSuspend). */
    suspend fun loadSendingModes() = LoadSendingModesSuspend(this).execute()

    /**
     * Normalizes repository failures so the UI either shows inline validation errors or a message.
     */
    fun handleFailure(result: Result.Failed) {
        // Validation entries take priority: when present, errorCode and messageEvent are left
        // unchanged.
        if (result.validation.isNotEmpty()) {
            validationErrorsEvent.value = Event(result.validation)
        } else {
            errorCode = result.errorCode
            messageEvent.value = Event(result.message)
            (if (errorCode == app.util.StringTable[19596].toString()) infoEvent else errorEvent).value = Event(result.message)
        }
    }
}
