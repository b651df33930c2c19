/*
 * Holds the checkbook details screen state as LiveData fields that the screen observes, with
 * one-shot actions wrapped in Event. Its coroutine scope runs on the main dispatcher under a
 * single Job, which onCleared cancels, so coroutines launched in this scope stop once the
 * ViewModel is cleared.
 */
package app.checkbook.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.accounts.TransactionFetcher
import app.account.viewmodel.EventFactory
import com.garvanix.android.models.CheckbookData
import com.garvanix.android.models.Event
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class CheckbookDetailsViewModel(
    val repository: TransactionFetcher
) : ViewModel(), CoroutineScope {
    private val job = Job()
    /**
     * The main dispatcher lets coroutines in this scope assign LiveData values directly.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + job

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val checkbookData: MutableLiveData<Event<CheckbookData>> = EventFactory.create()
    @JvmField val navigateBackEvent = MutableLiveData<Event<Unit>>()
    val confirmEvent: MutableLiveData<Event<Unit>> = EventFactory.create()
    @JvmField val dismissEvent = MutableLiveData<Event<Unit>>()
    @JvmField val retryEvent = MutableLiveData<Event<Unit>>()

    init {
        // Created but never stored.
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    val errorMessage = MutableLiveData<Event<String>>()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
