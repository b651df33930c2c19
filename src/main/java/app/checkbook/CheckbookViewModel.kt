/*
 * Sends the checkbook order through ListingLoader in a coroutine and publishes the outcome as
 * Event values in LiveData for the fragment to observe. submitOrder turns showLoading on, then
 * posts the user data on success. On failure it posts the validation map if that map has entries,
 * or the message otherwise. showLoading is turned off after either branch.
 */
package app.checkbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.viewmodel.EventFactory
import app.accounts.ListingLoader
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import strings.StringTable

class CheckbookViewModel(private val repository : ListingLoader) : ViewModel(),
    CoroutineScope {

    private val job = Job()

    /**
     * Coroutines started in this scope run on the main thread and are cancelled through job in
     * onCleared.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    @JvmField val showLoading = MutableLiveData<Boolean>()
    @JvmField val successEvent = MutableLiveData<Event<Unit>>()
    @JvmField val dismissEvent = MutableLiveData<Event<Unit>>()
    val userDataEvent = MutableLiveData<Event<GenericUserData>>()
    val validationErrorsEvent = EventFactory.create<Event<HashMap<String, List<String>>>>()
    val errorMessageEvent = MutableLiveData<Event<String>>()

    var returnScreen = StringTable.get(278)

    fun submitOrder(cardType: Int, handling: Int, authorizedPerson: String) {
        // Each submit overwrites the string-table default that returnScreen starts with.
        returnScreen = "checkbook_list"
        showLoading.setValue(true)
        viewModelScope.launch {

            when (val result = repository.loadListing(cardType, handling, authorizedPerson)) {
                is Result.Success -> {
                    userDataEvent.setValue(Event(result.data))
                }

                is Result.Failed -> {
                    result.errorCode

                    when {
                        // Validation errors take precedence: a non-empty map goes to
                        // validationErrorsEvent, and the message is then not posted.
                        result.validation.isNotEmpty() -> {
                            validationErrorsEvent.setValue(Event(result.validation))
                        }
                        else -> {
                            errorMessageEvent.setValue(Event(result.message))
                        }
                    }
                }
            }

            // This runs after both result branches, so the loading state is cleared on success and
            // on failure.
            showLoading.setValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
