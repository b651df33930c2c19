package app.fundtransfer.qr

import account.requests.FlatAccountLoaderWithFlag
import androidx.lifecycle.MutableLiveData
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

    var defaultErrorCode: String = hhk.g_2.a(36175)
    /**
     * errorCode changes only on failures without validation entries; successes never reset it.
     */
    var errorCode: String = defaultErrorCode

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel(null)
    }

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
        }
    }
}
