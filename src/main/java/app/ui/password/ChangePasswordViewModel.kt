/*
 * Holds the LiveData that the change-password screen observes, plus a coroutine scope for its
 * requests. The extension functions confirmChange and submitChangePassword run against this class,
 * push results into successEvent or messageEvent, route failures through handleFailure and clear
 * isLoading. Every update uses setValue, so callers must be on the main thread.
 */
package app.ui.password

import activation.JobFactory
import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.viewmodel.EventFactory
import app.request2.SingleInputRequester
import app.request2.SubmitRequester
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import activation.AppDispatchers as DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ChangePasswordViewModel(
    val repository: SubmitRequester,
    val preferences: SingleInputRequester
) : ViewModel(), CoroutineScope {

    /**
     * Parent job for coroutines launched in this scope, so cancelling it in onCleared stops them
     * together.
     */
    private val job = JobFactory.create()

    /**
     * Combines the dispatcher with job, so launched coroutines use that dispatcher and share one
     * cancellation.
     */
    override val coroutineContext: CoroutineContext = DispatcherProvider.main + job

    @JvmField val isLoading = MutableLiveData<Boolean>()

    @JvmField val submitEnabled = MutableLiveData<Boolean>()

    @JvmField val messageText = EventFactory.create<SpannableStringBuilder>()
    val messageEvent = MutableLiveData<Event<String>>()
    val finishEvent = MutableLiveData<Event<Unit>>()
    @JvmField val retryEvent = MutableLiveData<Event<Unit>>()
    @JvmField val clearEvent = MutableLiveData<Event<Unit>>()
    @JvmField val showEvent = MutableLiveData<Event<Unit>>()
    val successEvent = MutableLiveData<Event<Unit>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()

    /**
     * Posts a new Event wrapper on each call, so repeated dismissals are separate events.
     */
    fun dismiss() {
        finishEvent.setValue(Event(Unit))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels with no cause.
        job.cancel(null)
    }

    companion object {

        // Field validation errors take precedence over the general error message
        @JvmStatic
        fun handleFailure(viewModel: ChangePasswordViewModel, result: Result.Failed) {

            // A failure with any validation entry posts only validationErrors, even when its
            // message is also set.
            if (result.validation.isNotEmpty()) {

                viewModel.validationErrors.setValue(Event(result.validation))
            } else {

                viewModel.errorMessage.setValue(Event(result.message))
            }
        }
    }

    /**
     * Public and mutable, starting as the string for lookup 9137.
     */
    var state = StringLookup.StringTable.lookup(9137)
}
