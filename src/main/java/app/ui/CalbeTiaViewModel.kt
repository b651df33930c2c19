/*
 * Loads one account's details through PageLoader and publishes the outcome as LiveData: a success
 * goes to detailsEvent, a failure message to errorEvent, and loading is true while the request
 * runs.
 */
package app.ui

import app.calbetia.PageLoader
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.CalbeTiaAccountDetails
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CalbeTiaViewModel(private val repository: PageLoader) : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    val closeEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent = MutableLiveData<Event<Unit>>()
    val detailsEvent = MutableLiveData<Event<CalbeTiaAccountDetails>>()
    val loading = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Event<String>>()
    val dialogEvent = MutableLiveData<Event<Unit>>()

    val retryEvent = MutableLiveData<Event<Unit>>()

    fun loadPage(accountId: Int) {
        // Set synchronously before launching, so observers see loading before the request starts.
        loading.value = true
        // viewModelScope runs on the main thread, so setting value directly is allowed, and it is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            when (val result = repository.loadPage(accountId)) {
                is Result.Success -> detailsEvent.value = Event(result.data)
                is Result.Failed -> errorEvent.value = Event(result.message)
            }
            // Reset after either outcome.
            loading.value = false
        }
    }
}
