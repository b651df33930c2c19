package ui.billers.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billers.validation.LimitFetcher
import app.billers.validation.StatusRequest
import app.billing.api.BillerSorter
import com.garvanix.android.models.Biller
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The saved-billers tab (ManageSavedBillersFragment), as SavedPayeesViewModel is the payees tab.
 * The streams keep the names the fragment observes them by: errorEvent carries the loaded list
 * (ListUpdateHandler 1), billersEvent one biller's details for the edit screen (BillerFormCallback
 * 1), deleteEvent the sort result's message (DispatchFunction 3) and favoriteEvent a failure's
 * message (CheckbookActionHandler 2). loading is true while a request runs.
 */
class ManageSavedBillersViewModel(
    private val billerRepository: StatusRequest,
    val fetcher: LimitFetcher,
    private val sorter: BillerSorter
) : ViewModel(), CoroutineScope {

    private val job = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val loading = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Event<List<Biller>>>()
    val billersEvent = MutableLiveData<Event<Biller>>()
    val deleteEvent = MutableLiveData<Event<String>>()
    val favoriteEvent = MutableLiveData<Event<String>>()

    /** Reloads the saved billers. */
    fun refresh() {
        loading.value = true
        viewModelScope.launch {
            when (val result = billerRepository.requestStatus()) {
                is Result.Success -> errorEvent.value = Event(result.data)
                is Result.Failed -> handleFailure(result)
            }
            loading.value = false
        }
    }

    /** Loads one biller's details (ste/v2/biller/{billerId}) for the edit screen. */
    fun loadBiller(billerId: Int) {
        loading.value = true
        viewModelScope.launch { LoadBillersCoroutine(this@ManageSavedBillersViewModel, billerId).run() }
    }

    /** Sends the new order; the server's message comes back on deleteEvent. */
    fun sortBillers(billers: ArrayList<Biller>) {
        loading.value = true
        viewModelScope.launch {
            when (val result = sorter.sortBillers(billers)) {
                is Result.Success -> deleteEvent.value = Event(result.data)
                is Result.Failed -> handleFailure(result)
            }
            loading.value = false
        }
    }

    fun handleFailure(failed: Result.Failed) {
        favoriteEvent.value = Event(failed.message)
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
