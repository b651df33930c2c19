/*
 * Serves as a ViewModel that is also a coroutine scope running on the main dispatcher under one
 * Job. onCleared cancels that Job, so anything launched in this scope stops when the model is
 * cleared. It declares private Event-wrapped LiveData streams plus four public fields for success,
 * error, loading and enabled state.
 */
package order.checkbook.result

import kotlinx.coroutines.Job
import app.accounts.TransactionFetcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Event
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CheckbookResultViewModel(transactionFetcher: TransactionFetcher) : ViewModel(),
    CoroutineScope {

    /**
     * Parent of every coroutine launched through this scope; cancelling it cancels them all.
     */
    private val job = Job()

    /**
     * Launched blocks run on the main thread unless they switch dispatcher.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    private val isAccountsDataChanged = MutableLiveData<Event<Unit>>()

    private val isJwsStateDataChanged = MutableLiveData<Event<Unit>>()

    private val isAccountDataChanged = MutableLiveData<Event<Unit>>()

    private val isLinkedAccountsStateDataChanged = MutableLiveData<Event<Unit>>()

    /**
     * Both the Event and its list are nullable, so a null list can be posted.
     */
    private val listTransactionCryptoAssetsDataChanged = MutableLiveData<Event<ArrayList<CryptoAsset>?>>()

    private val isTransactionBlocked = MutableLiveData<Event<Pair<BlockStatus, String>?>>()

    private val listDataChanged = MutableLiveData<Event<Boolean>>()

    private val isTransactionPressed = MutableLiveData<Event<Unit>>()

    private val transactionsErrorEvent = MutableLiveData<Event<String>>()

    private val isTransactionLoading = MutableLiveData<Event<Boolean>>()

    private val isTransactionSelected = MutableLiveData<Event<Unit>>()

    private val isTransactionCompleted = MutableLiveData<Event<Unit>>()

    private val isTransactionFailed = MutableLiveData<Event<Unit>>()

    @JvmField val successEvent = MutableLiveData<Event<Unit>>()

    @JvmField val errorEvent = MutableLiveData<Event<Unit>>()

    /**
     * Plain Boolean rather than Event, so LiveData redelivers the latest value to each new
     * observer.
     */
    @JvmField val loadingState = MutableLiveData<Boolean>()

    @JvmField val enabledState = MutableLiveData<Boolean>()

    override fun onCleared() {
        super.onCleared()
        // After cancellation, any further launch in this scope is cancelled at once.
        job.cancel(null)
    }
}
