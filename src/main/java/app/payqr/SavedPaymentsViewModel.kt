/*
 * Loads either the saved QR payees or the source accounts and publishes each result as a one-shot
 * Event. Failures become either validation errors or a plain message. Each load first sets
 * listType, so observers can tell which list was last requested. Only the account load raises and
 * clears loadingLiveData.
 */
package app.payqr

import account.requests.FlatAccountLoaderWithFlag
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository2.ResultUnwrapper
import com.garvanix.android.models.Account
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.custom.QRPaymentData
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the saved QR payees and the source accounts used for paying via a saved QR.
 */
class SavedPaymentsViewModel(
    private val qrRepository: ResultUnwrapper,
    private val accountRepository: FlatAccountLoaderWithFlag
) : ViewModel(), CoroutineScope {

    private val job = Job()
    /**
     * The loads launch in viewModelScope rather than this context; job itself is only cancelled in
     * onCleared.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val loadingLiveData = MutableLiveData<Boolean>()
    val qrPaymentsLiveData = MutableLiveData<Event<List<QRPaymentData>>>()
    val accountsLiveData = MutableLiveData<Event<List<Account>>>()
    val validationErrorsLiveData = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val messageLiveData = MutableLiveData<Event<String>>()
    /**
     * Both load functions overwrite this before they start a request.
     */
    var listType: String = hhk.g_2.a(3594)

    /**
     * Validation errors win: when any are present, the message is skipped, so each failure
     * publishes exactly one event.
     */
    private fun handleFailure(result: Result.Failed) {
        if (result.validation.isNotEmpty()) {
            validationErrorsLiveData.setValue(Event(result.validation))
            return
        }
        messageLiveData.setValue(Event(result.message))
    }

    fun loadPayees() {
        listType = "payee_list"
        viewModelScope.launch {
            when (val result = qrRepository.unwrapResult()) {
                is Result.Success -> qrPaymentsLiveData.setValue(Event(result.data))
                is Result.Failed -> handleFailure(result)
            }
        }
    }

    fun loadSourceAccounts() {
        listType = "source_account_list"
        // Raised before the launch so the indicator shows at once; it is cleared after either
        // outcome.
        loadingLiveData.setValue(true)
        viewModelScope.launch {
            when (val result = accountRepository.loadFlatWithFlag()) {
                is Result.Success -> accountsLiveData.setValue(Event(result.data))
                is Result.Failed -> handleFailure(result)
            }
            loadingLiveData.setValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
