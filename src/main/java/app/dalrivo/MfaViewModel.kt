/*
 * Holds MfaViewModel's loading flag and its one-shot events in LiveData, with coroutines tied to
 * the ViewModel's lifetime. The scope runs on the main dispatcher under a single Job that
 * onCleared cancels, so work launched in this scope stops when the ViewModel is cleared.
 * handleFailure records a failed result's errorCode and then publishes either its message or its
 * validation map, never both.
 */
package app.dalrivo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.mfa4.MfaAuthRepository
import app.mfa4.MfaAuthTransactionRequester
import strings.StringTable

class MfaViewModel(
    val repository: MfaAuthTransactionRequester,
    val config: MfaAuthRepository,
) : ViewModel(), CoroutineScope {

    private val job = Job()

    /**
     * Every coroutine launched here is a child of job, so the one cancel call in onCleared ends
     * all of them.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val loading = MutableLiveData<Boolean>()
    val transactionalEvent = MutableLiveData<Event<MFATransactional>>()
    val transactionalErrorEvent = MutableLiveData<Event<MFATransactional>>()
    val booleanEvent = MutableLiveData<Event<Boolean>>()
    val transactionEvent = MutableLiveData<Event<Transaction>>()
    val validationEvent = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val messageEvent = MutableLiveData<Event<String>>()

    var errorCode = StringTable.get(25918)

    /**
     * Starts equal to errorCode's initial value. handleFailure never changes it; the screen sets it
     * before each verification so that ActionInvoker can retry that one.
     */
    var pendingAction = errorCode

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    fun handleFailure(result: Result.Failed) {
        // The errorCode is overwritten before any event is set, so an observer that reads
        // errorCode when the event arrives sees the new code.
        this.errorCode = result.errorCode

        // An empty validation map selects messageEvent. Otherwise the map goes to validationEvent.
        // Setting value this way must happen on the main thread.
        if (result.validation.isEmpty()) {
            this.messageEvent.value = Event(result.message)
        }
        else {
            this.validationEvent.value = Event(result.validation)
        }
    }
}
