/*
 * Holds the transfer screen's state in LiveData fields and starts repository calls for module
 * checks, bank lists, sending modes and biller validation. Each loader here sets currentAction and
 * launches in viewModelScope. On Result.Success it posts the data wrapped in an Event. On
 * Result.Failed it goes through handleFailure, which posts either field errors or a message.
 * AccountListCoroutine writes _fromAccountsResult directly and calls handleFailure.
 */
package app.transfer

import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import account.requests.FlatAccountLoader
import account.requests.FlatAccountLoaderWithFlag
import app.network.FirstCallRequest
import app.network.FourthCallRequest
import app.network.RefundRepository
import app.network.SecondCallRequest
import app.network.TokenRequester
import app.network.TotalCountFetcher
import app.network.UnusedMarkerX
import app.network.UnusedMarkerY
import com.garvanix.android.models.Account
import com.garvanix.android.models.BankData
import com.garvanix.android.models.Event
import com.garvanix.android.models.PayeeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.SendingModeData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.transfer.validateBiller as validateForm

@Suppress("PrivatePropertyName")
class PaymentViewModel(
    val paymentRepo: TokenRequester,
    val accountRepo: TotalCountFetcher,
    val billerRepo: FirstCallRequest,
    val sendingModeRepo: FourthCallRequest,
    val bankRepo: SecondCallRequest,
    val profileRepo: FlatAccountLoaderWithFlag,
    val userRepo: FlatAccountLoader,
    val transferRepo: UnusedMarkerY,
    val billRepo: UnusedMarkerX,
    val refundRepo: RefundRepository,
) : ViewModel(), CoroutineScope {

    /**
     * Backs this class's own CoroutineScope on the main dispatcher, and onCleared cancels it. The
     * loaders below launch in viewModelScope rather than in this scope.
     */
    private val _viewModelJob = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + _viewModelJob

    // Loading state
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: MutableLiveData<Boolean> get() = _loadingLiveData

    private val _progressLiveData = MutableLiveData<Boolean>()
    val progressLiveData: MutableLiveData<Boolean> get() = _progressLiveData

    /** The names the load coroutines clear progress (payees) and the button flag (accounts) under. */
    val refreshLiveData: MutableLiveData<Boolean> get() = _progressLiveData
    /**
     * Like refreshLiveData, this is an alias: it returns _buttonEnabledLiveData itself, so writes
     * here reach buttonEnabledLiveData observers. Because it is a getter, referring to the field
     * declared below is fine.
     */
    val accountsRefreshLiveData: MutableLiveData<Boolean> get() = _buttonEnabledLiveData

    private val _buttonEnabledLiveData = MutableLiveData<Boolean>()
    val buttonEnabledLiveData: MutableLiveData<Boolean> get() = _buttonEnabledLiveData

    private val _submitResult = MutableLiveData<Event<Unit>>()
    val submitResult: MutableLiveData<Event<Unit>> get() = _submitResult

    // Payees result
    private val _payeesResult = MutableLiveData<Event<List<PayeeData>>>()
    val payeesResult: MutableLiveData<Event<List<PayeeData>>> get() = _payeesResult

    // Accounts result
    private val _accountsResult = MutableLiveData<Event<List<Account>>>()
    val accountsResult: MutableLiveData<Event<List<Account>>> get() = _accountsResult

    // Accounts result
    val _fromAccountsResult = MutableLiveData<Event<List<Account>>>()
    /**
     * The backing field above is not private because AccountListCoroutine assigns it directly.
     * Both names refer to the same LiveData.
     */
    val fromAccountsResult: MutableLiveData<Event<List<Account>>> get() = _fromAccountsResult

    // Bank list
    private val _bankListResult = MutableLiveData<Event<List<BankData>>>()
    val bankListResult: MutableLiveData<Event<List<BankData>>> get() = _bankListResult

    // Bank list, set together with the above
    private val _transferBankResult = MutableLiveData<Event<List<BankData>>>()
    val transferBankResult: MutableLiveData<Event<List<BankData>>> get() = _transferBankResult

    // Sending modes
    private val _sendingModesResult = MutableLiveData<Event<List<SendingModeData>>>()
    val sendingModesResult: MutableLiveData<Event<List<SendingModeData>>> get() = _sendingModesResult

    // Module check result
    private val _moduleCheckResult = MutableLiveData<Event<Unit>>()
    val moduleCheckResult: MutableLiveData<Event<Unit>> get() = _moduleCheckResult

    private val _moduleValidationResult = MutableLiveData<Event<Unit>>()
    val moduleValidationResult: MutableLiveData<Event<Unit>> get() = _moduleValidationResult

    // Validation errors
    private val _validationErrorsResult = MutableLiveData<Event<HashMap<String, List<String>>>>()
    /**
     * Exposed as read-only LiveData, so outside code cannot post to it. In this class only
     * handleFailure posts to it.
     */
    val validationErrorsResult: LiveData<Event<HashMap<String, List<String>>>> get() =
        _validationErrorsResult

    // Generic messages
    private val _messageResult = MutableLiveData<Event<String>>()
    val messageResult: MutableLiveData<Event<String>> get() = _messageResult

    // Current action tracking
    var currentAction: String = StringLookups.StringTable.lookup(5688)

    /**
     * Requests a token for the module. Success posts a bare Event(Unit) to moduleCheckResult as a
     * signal that carries no data.
     */
    fun checkModule(module: String) {
        currentAction = "check_module"
        viewModelScope.launch {
            when (val result = paymentRepo.requestToken(module)) {
                is Result.Success -> _moduleCheckResult.value = Event(Unit)
                is Result.Failed -> handleFailure(result)
            }
        }
    }

    /**
     * Posts the same fetched list to two fields, each in its own Event, so observers of
     * bankListResult and transferBankResult each receive it.
     */
    fun loadBankList() {
        currentAction = "bank_list"
        viewModelScope.launch {
            when (val result = accountRepo.fetchTotalCount()) {
                is Result.Success -> {
                    _bankListResult.value = Event(result.data)
                    _transferBankResult.value = Event(result.data)
                }
                is Result.Failed -> handleFailure(result)
            }
        }
    }

    fun loadSendingModes(moduleStatus: Boolean) {
        currentAction = "sending_mode_list"
        viewModelScope.launch {
            when (val result = sendingModeRepo.requestBalanceFlagged(moduleStatus)) {
                is Result.Success -> _sendingModesResult.value = Event(result.data)
                is Result.Failed -> handleFailure(result)
            }
        }
    }

    /**
     * Sets loading to true before launching. The import alias validateForm names the package-level
     * validateBiller extension. Without the alias, the call would resolve to this member, because
     * members win over extensions, and it would recurse.
     */
    fun validateBiller(selectedAccount: Account?, selectedSendingMode: SendingModeData?, textValueHolder: ArrayList<EditText>) {
        currentAction = "validate_biller"
        _loadingLiveData.value = true
        viewModelScope.launch {
            this@PaymentViewModel.validateForm(selectedAccount, selectedSendingMode, textValueHolder)
        }
    }

    /**
     * Cancels the job behind coroutineContext. Coroutines in viewModelScope are cancelled by the
     * ViewModel base class.
     */
    override fun onCleared() {
        super.onCleared()
        _viewModelJob.cancel()
    }

    // Handles failure by setting errors/messages
    fun handleFailure(failed: Result.Failed) {
        // A non-empty validation map takes priority, so field errors and the generic message are
        // never both posted for the same failure.
        if (failed.validation.isNotEmpty()) {
            _validationErrorsResult.value = Event(failed.validation)
        } else {
            _messageResult.value = Event(failed.message)
        }
    }

}
