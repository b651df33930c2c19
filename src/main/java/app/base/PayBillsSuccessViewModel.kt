/*
 * Holds screen state as LiveData: flags such as isLoading and one-shot Event values for messages,
 * navigation, scrolling and dialogs. Coroutines started in this scope run on the main thread under
 * job, so onCleared cancels any that are still running.
 */
package app.base

import app.billers.validation.ContactLookup
import com.garvanix.android.models.Event
import hhk.StringLookup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class PayBillsSuccessViewModel(
    val repository: ContactLookup
) : ViewModel(),
    CoroutineScope {
    val job = Job()

    val isLoading = MutableLiveData<Boolean>()
    @JvmField val isSaving = MutableLiveData<Boolean>()
    @JvmField val isRetrying = MutableLiveData<Boolean>()
    @JvmField val isEmpty = MutableLiveData<Boolean>()
    val successMessage = MutableLiveData<Event<String>>()
    @JvmField val navigateHome = MutableLiveData<Event<Unit>>()
    val scrollToTop = MutableLiveData<Event<Unit>>()
    val showDialog = MutableLiveData<Event<Unit>>()
    val errorMessage = MutableLiveData<Event<String>>()

    /**
     * Adding job makes every coroutine launched here a child of it, so the cancel in onCleared
     * stops them all.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    var statusText: String = StringLookup.getString(35322)
        get() = field
        set(value) {
            field = value
        }
}
