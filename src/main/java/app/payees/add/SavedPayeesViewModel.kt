/*
 * Holds the add-payee screen's request results as LiveData streams and fetches the sending-mode
 * list. Each result or error is wrapped in an Event so observers handle it once. loading goes true
 * before a request and false when it ends, whatever the outcome. BankListLoader and
 * SavePayeeCoroutine write into these same streams through the public repositories, so any
 * observer of banks, user, validationErrors, errorMessage or loading sees their results as well.
 */
package app.payees.add

import activation.AppDispatchers
import activation.CoroutineLauncher
import activation.JobFactory
import activation.ViewModelJob
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.api.FieldFormSubmitter
import app.network.FourthCallRequest
import app.network.PendingCountFetcher
import app.strings.StringLookup
import com.garvanix.android.models.BankData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.SendingModeData
import com.garvanix.android.models.User
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher as MainDispatcher
import dispatchers.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class SavedPayeesViewModel(
    val bankRepository: PendingCountFetcher,
    val sendingModeRepository: FourthCallRequest,
    val savedPayeeRepository: FieldFormSubmitter
) : ViewModel(), CoroutineScope {

    private val job: ViewModelJob = JobFactory.create()
    private val mainDispatcher: MainDispatcher = AppDispatchers.main
    private val handlerDispatcher: HandlerDispatcher = DispatcherProvider.handler

    /**
     * Coroutines started on this scope's own context are tied to job and end in onCleared, while
     * loadSendingModes launches on viewModelScope instead.
     */
    override val coroutineContext: CoroutineContext = handlerDispatcher + job

    val loading = MutableLiveData<Boolean>()

    val banks = MutableLiveData<Event<List<BankData>>>()
    val sendingModes = MutableLiveData<Event<List<SendingModeData>>>()
    val user = MutableLiveData<Event<User>>()
    /**
     * Maps each key to its list of messages, filled by SavePayeeCoroutine from a failed
     * submission.
     */
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()

    /**
     * Starts from a string-table lookup and is overwritten each time loadSendingModes runs.
     */
    var currentRequest = StringLookup.StringTable.get(17509)

    fun loadSendingModes(basic: Boolean) {
        currentRequest = "sending_mode_list"
        loading.setValue(true)
        CoroutineLauncher.launch(viewModelScope) {
            // Success posts the mode list and failure posts its message; in both cases loading
            // drops afterwards.
            when (val outcome = sendingModeRepository.requestBalanceFlagged(false)) {
                is Result.Success -> {
                    sendingModes.setValue(Event(outcome.data))
                }
                is Result.Failed -> {
                    errorMessage.setValue(Event(outcome.message))
                }
            }
            loading.setValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling job stops any coroutine still running on this scope's context once the view
        // model is discarded.
        job.cancel(null)
    }
}
