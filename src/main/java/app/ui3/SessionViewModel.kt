/*
 * Backs a session screen: LiveData holds the title and text, and Event-wrapped LiveData carries
 * one-shot success, refresh, confirm and error signals. logout clears the session through the
 * repository on viewModelScope and routes a Success's data or a Failed's message to the matching
 * event. pendingAction records the latest request.
 */
package app.ui3

import activation.JobFactory
import kotlinx.coroutines.launch
import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.flow.SessionClearer
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import activation.AppDispatchers as DispatcherProvider
import strings.StringTable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class SessionViewModel(
    val repository: SessionClearer
) : ViewModel(), CoroutineScope {


    val job = JobFactory.create()

    /**
     * The class has its own scope on the main dispatcher, tied to job, which onCleared cancels;
     * logout uses viewModelScope instead.
     */
    override val coroutineContext: CoroutineContext = DispatcherProvider.main + job

    @JvmField val titleData = MutableLiveData<String>()
    @JvmField val textData = MutableLiveData<SpannableStringBuilder>()


    val successEvent = MutableLiveData<Event<String>>()
    val refreshEvent = MutableLiveData<Event<Unit>>()
    val confirmEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<String>>()

    var pendingAction: String = StringTable.decode(28730)


    fun postText(text: SpannableStringBuilder) {
        // Observers receive an empty builder before the new text.
        textData.setValue(SpannableStringBuilder(""))
        textData.setValue(text)
    }

    fun logout() {
        pendingAction = "logout"
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setValue is allowed in both branches.
            when (val result = repository.clearSession()) {
                is Result.Success -> {
                    successEvent.setValue(Event(result.data))
                }
                is Result.Failed -> {
                    errorEvent.setValue(Event(result.message))
                }
            }
        }
    }


    fun confirm() {
        confirmEvent.setValue(Event(Unit))
    }

    fun refresh() {
        refreshEvent.setValue(Event(Unit))
    }

    /** The sheet link's tap: request [kind] becomes the pending action, and the sheet's refresh follows. */
    fun authorize(kind: Int) {
        pendingAction = kind.toString()
        refresh()
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel(null)
    }
}
