/*
 * Holds the cardless withdrawal screens' state as LiveData and runs their repository calls.
 * Several request methods record lastAction, turn on a progress flag and launch in viewModelScope.
 * They post a Success's data, wrapped in an Event, to a dedicated LiveData or pass a Failed to
 * handleFailure, then turn the flag off. handleFailure splits failures between validationErrors
 * and errorMessage and keeps the error code in inquiryBeen. The class is also a CoroutineScope on
 * the main dispatcher with its own Job, which onCleared cancels.
 */
package app.cardless.withdrawal

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AccountsRepository
import api.ConfigRepository
import api.LookupRepository
import api.PageRepository
import api.ProfileRepository
import api.RegistrationRepository
import api.SessionRepository
import app.account.viewmodel.EventFactory
import app.mfa4.MfaPinRequest
import com.garvanix.android.models.Account
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.InquiryLogsDataList
import com.garvanix.android.models.MFACardlessWithdrawal
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.garvanix.android.common.base.BaseActivity

class CardlessWithdrawalViewModel(
    val deleteGenericRepo: AccountsRepository,
    val cardlessRepo: RegistrationRepository,
    val initRepo: SessionRepository,
    val deleteRepo: LookupRepository,
    val resourceProvider: MfaPinRequest,
    val fetchUserRepo: ConfigRepository,
    val logsRepo: PageRepository,
    val inquiryRepo: ProfileRepository
) : ViewModel(), CoroutineScope {
    /**
     * Parent Job of this class's own scope. The request methods below launch in viewModelScope
     * instead, so cancelling this Job does not stop them.
     */
    val coroutineScope = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + coroutineScope

    /**
     * loading tracks the delete, initialize, settings, validate and cancel calls; processing
     * tracks the account list; inquiryLoading tracks the inquiry logs.
     */
    @JvmField val loading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val processing: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val inquiryLoading: MutableLiveData<Boolean> = MutableLiveData()
    val submitting: MutableLiveData<Boolean> = MutableLiveData()
    val cancelling: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val refreshing: MutableLiveData<Boolean> = MutableLiveData()
    /** Set when the receipt's first or second action is tapped; its indicator then shows. */
    @JvmField val firstOptionSelected: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val secondOptionSelected: MutableLiveData<Boolean> = MutableLiveData()
    val accountsList: MutableLiveData<Event<List<Account>>> = MutableLiveData()
    val inquiryLogs: MutableLiveData<Event<InquiryLogsDataList>> = MutableLiveData()
    val inquiryLogsRefresh: MutableLiveData<Event<InquiryLogsDataList>> = MutableLiveData()
    val userData: MutableLiveData<Event<GenericUserData>> = MutableLiveData()
    val settingsResult: MutableLiveData<Event<CardlessWithdrawalSettings>> = MutableLiveData()
    val userDataRefresh: MutableLiveData<Event<GenericUserData>> = MutableLiveData()
    @JvmField val deleteSuccess: MutableLiveData<Event<Unit>> = EventFactory.create()
    @JvmField val initSuccess: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val confirmEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val cancelEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val retryEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val closeEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val mfaResult: MutableLiveData<Event<MFACardlessWithdrawal>> = MutableLiveData()
    @JvmField val finishEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val spannedText: MutableLiveData<SpannableStringBuilder> = MutableLiveData()
    /** The success screen's countdown writes the same text under this name. */
    val countdownText: MutableLiveData<SpannableStringBuilder> get() = spannedText
    val userDataEvent: MutableLiveData<Event<GenericUserData>> = MutableLiveData()
    val deleteResult: MutableLiveData<Event<Unit>> = MutableLiveData()
    val navigateEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val backEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val showEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val hideEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val dismissEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val refreshEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Receives failed.validation unchanged: each key with its list of messages.
     */
    val validationErrors: MutableLiveData<Event<HashMap<String, List<String>>>> = MutableLiveData()
    val errorMessage: MutableLiveData<Event<String>> = MutableLiveData()

    /**
     * Names the last request started; it starts as, and resetState restores, the same string from
     * hhk.g_2.a(35191).
     */
    var lastAction: String = hhk.g_2.a(35191)

    /**
     * Starts as lastAction's first value and then holds the error code of the latest failure.
     */
    var inquiryBeen: String? = lastAction

    /**
     * Stores errorCode first. A non-empty validation map wins: only validationErrors is posted and
     * the message is dropped; otherwise the message goes to errorMessage.
     */
    fun handleFailure(failed: Result.Failed) {
        inquiryBeen = failed.errorCode
        if (failed.validation.isNotEmpty()) {
            validationErrors.setValue(Event(failed.validation))
            return
        }
        errorMessage.setValue(Event(failed.message))
    }

    /**
     * Calls deleteRepo.lookup with refNo and posts the Success data to deleteResult; loading turns
     * off after either outcome.
     */
    fun deleteCardlessWithdrawal(refNo: String) {
        lastAction = "delete_cardless_withdrawal"
        loading.setValue(true)

        viewModelScope.launch {
            val result = deleteRepo.lookup(refNo)
            when (result) {
                is Result.Success -> deleteResult.setValue(Event(result.data))
                is Result.Failed -> handleFailure(result)
            }
            loading.setValue(false)
        }
    }

    /**
     * Loads the source accounts. lastAction names this request with the value ContinueActionHandler
     * checks, so its retry repeats the same request.
     */
    fun fetchSouceAccountList() {
        lastAction = StringLookup.StringTable.lookup(36787)
        processing.setValue(true)
        viewModelScope.launch {
            // Uses processing rather than loading, so the account list has its own indicator.
            when (val result = deleteGenericRepo.getAccountsByType()) {
                is Result.Success -> accountsList.setValue(Event(result.data))
                is Result.Failed -> handleFailure(result)
            }
            processing.setValue(false)
        }
    }

    fun initializeCardlessWithdrawal() {
        lastAction = "initialize_cardless_withdrawal"
        loading.setValue(true)
        viewModelScope.launch {
            val result = initRepo.refreshSession()
            when (result) {
                is Result.Success -> userData.setValue(Event(result.data))
                // Failures are not reported for this call.
                is Result.Failed -> {}
            }
            loading.setValue(false)
        }
    }

    /**
     * isRefresh picks the target: a refresh posts to inquiryLogsRefresh and a page load posts to
     * inquiryLogs. The repository takes page, size and accountId in that order.
     */
    fun loadInquiryLogs(accountId: String, page: Int, size: Int, isRefresh: Boolean) {
        lastAction = "_inquiry_logs_list"
        inquiryLoading.setValue(true)
        viewModelScope.launch {
            val result = logsRepo.fetchPage(page, size, accountId)
            when (result) {
                is Result.Success -> {
                    if (isRefresh) {
                        inquiryLogsRefresh.setValue(Event(result.data))
                    } else {
                        inquiryLogs.setValue(Event(result.data))
                    }
                }
                is Result.Failed -> {
                    // A failed refresh still posts an empty InquiryLogsDataList so the refresh
                    // observer gets an answer, then reports the error; a failed page load only
                    // reports. Example: page 2 failing with isRefresh false posts nothing to
                    // inquiryLogs.
                    if (isRefresh) {
                        inquiryLogsRefresh.setValue(Event(InquiryLogsDataList()))
                    }
                    handleFailure(result)
                }
            }
            inquiryLoading.setValue(false)
        }
    }

    /**
     * Does not change lastAction or turn loading on, but turns loading off when done.
     */
    fun loadCardlessSettings() {
        viewModelScope.launch {
            val result = fetchUserRepo.getConfig()
            when (result) {
                is Result.Success -> settingsResult.setValue(Event(result.data))
                is Result.Failed -> handleFailure(result)
            }
            loading.setValue(false)
        }
    }

    /**
     * Sends requestId, a fixed string from hhk.g_2.a(35181) and accountId to
     * inquiryRepo.updateProfile; the Success data goes to userDataEvent. Like
     * loadCardlessSettings, it only turns loading off.
     */
    fun validateRequest(requestId: String, accountId: String) {
        viewModelScope.launch {
            val result = inquiryRepo.updateProfile(requestId, hhk.g_2.a(35181), accountId)
            when (result) {
                is Result.Success -> userDataEvent.setValue(Event(result.data))
                is Result.Failed -> handleFailure(result)
            }
            loading.setValue(false)
        }
    }

    /** The MFA reply under the screen's name; posting null clears it. */
    val mfaLiveData get() = mfaResult

    /** The amount and source account of the last withdrawal request, which resubmitRequest sends again. */
    var requestAmount: String = ""
    var requestAccountId: String = ""

    /** The MFA withdrawal request; its answer arrives on mfaResult (SubmitPaymentCoroutine). */
    suspend fun submitPaymentRequest(amount: String, accountId: String, token: String) =
        SubmitPaymentCoroutine(this, amount, accountId, token).run()

    /** The direct withdrawal request; its answer arrives on userDataRefresh (SubmitRequestCoroutine). */
    suspend fun submitCardlessWithdrawalRequest(amount: String, accountId: String, token: String) =
        SubmitRequestCoroutine(this, amount, accountId, token).run()

    /**
     * Sets loading directly; loadCardlessSettings, validateRequest and cancelMfaRequest clear it
     * but never set it.
     */
    fun loading(isLoading: Boolean) {
        loading.value = isLoading
    }

    /** Sends the last withdrawal request again with the MFA request [token]. */
    fun resubmitRequest(token: String) {
        // this@CardlessWithdrawalViewModel is needed because inside launch, this is the coroutine
        // scope. requestAmount and requestAccountId are read when the coroutine runs.
        viewModelScope.launch { SubmitRequestCoroutine(this@CardlessWithdrawalViewModel, requestAmount, requestAccountId, token).run() }
    }

    /** Cancels the outstanding request of [token] (its record is deleted); the screen can then start over. */
    fun cancelMfaRequest(token: String) {
        viewModelScope.launch {
            when (val result = deleteRepo.lookup(token)) {
                is Result.Success -> resetState()
                is Result.Failed -> handleFailure(result)
            }
            // Runs after either outcome; on Success, resetState has already set loading to false.
            loading.setValue(false)
        }
    }

    /** Back to the state before any request: no loading, the first lastAction. */
    fun resetState() {
        loading.value = false
        lastAction = hhk.g_2.a(35191)
    }

    /**
     * Runs [onExpiring] once the session's inactivity warning time (BaseActivity.warningTimeout)
     * has passed; it is cancelled with the view model.
     */
    fun startTimer(onExpiring: () -> Unit) {
        viewModelScope.launch {
            // With no BaseActivity instance the delay is 0, so onExpiring runs without waiting.
            delay(BaseActivity.instance?.warningTimeout ?: 0L)
            onExpiring()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only coroutines started through this class's own coroutineContext;
        // viewModelScope is cancelled by ViewModel itself.
        coroutineScope.cancel(null)
    }
}
