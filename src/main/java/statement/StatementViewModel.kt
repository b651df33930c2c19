/*
 * ViewModel that is also its own CoroutineScope on the main dispatcher, holding the LiveData that
 * the statement screen reads and writes.
 */
package statement

import account.requests.SingleFieldRequest
import account.requests.TwoFieldRequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Event
import com.garvanix.android.models.StatementOfAccount
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import strings.StringLookup

class StatementViewModel(
    val statementRepository: TwoFieldRequest,
    val accountRepository: SingleFieldRequest
) : ViewModel(), CoroutineScope {

    /**
     * Parent of every coroutine started in this scope; cancelling it in onCleared stops them when
     * the ViewModel is discarded.
     */
    private val viewModelJob = Job()
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + viewModelJob

    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val statements = MutableLiveData<Event<List<StatementOfAccount>>>()
    val successMessage = MutableLiveData<Event<String>>()
    @JvmField val dismissSignal = MutableLiveData<Event<Unit>>()
    @JvmField val retrySignal = MutableLiveData<Event<Unit>>()
    @JvmField val closeSignal = MutableLiveData<Event<Unit>>()
    val errorMessage = MutableLiveData<Event<String>>()

    var currentFilter: String = StringLookup.get(32411)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel(null)
    }


}
