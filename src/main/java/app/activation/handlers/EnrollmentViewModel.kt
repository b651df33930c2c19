package app.activation.handlers

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api3.ValidatedCall
import app.api3.ValidatedItemFetcher
import app.api3.ValidatedLookupFetcher
import app.api3.ValidatedSubmitAlt
import app.remote6.GuardedRequester
import app.remote6.LookupRequester
import app.remote6.RequestPasswordReset
import app.remote6.ValidateRequester
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.Event
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.Result
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the enrollment requests and publishes each outcome in LiveData wrapped in an Event.
 */
class EnrollmentViewModel(
    val repository: ValidateRequester,
    val service: LookupRequester,
    val cache: RequestPasswordReset,
    val dataSource: GuardedRequester,
    val session: ValidatedCall,
    val preferences: ValidatedSubmitAlt,
    val tokenStore: ValidatedItemFetcher,
    val tracker: ValidatedLookupFetcher,
) : ViewModel(), CoroutineScope {
    private val job = Job()
    /**
     * Main dispatcher lets launched coroutines set LiveData.value directly, which must happen on
     * the main thread; the job lets onCleared cancel every launch.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job
    val loadingState = MutableLiveData<Boolean>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val enrollmentResult = MutableLiveData<Event<MAABraleFenCodeData>>()
    val activationResult = MutableLiveData<Event<MAABraleFenCodeData>>()
    val contactDetails = MutableLiveData<Event<ContactDetailsData>>()
    val contactUpdate = MutableLiveData<Event<ContactDetailsData>>()
    val activationCode = MutableLiveData<Event<MAABraleFenCodeData>>()
    val activationRetry = MutableLiveData<Event<MAABraleFenCodeData>>()
    val contactResult = MutableLiveData<Event<ContactDetailsData>>()
    val contactSaved = MutableLiveData<Event<ContactDetailsData>>()
    /**
     * A re-sent activation code for either flow: the resend request posts to contactResult on one
     * referrer and to contactSaved on the other (app.forms.ClickDispatcherB's MAF branch).
     */
    val oacResent = MediatorLiveData<Event<ContactDetailsData>>().apply {
        addSource(contactResult) { value = it }
        addSource(contactSaved) { value = it }
    }
    val errorMessage = MutableLiveData<Event<String>>()
    /** First field-validation message of a failed code submission, shown under the code field. */
    val oacError = MutableLiveData<Event<String>>()
    /** Posted when a code submission succeeds (enrollmentResult or activationRetry is posted too). */
    val activationSuccess = MutableLiveData<Event<Boolean>>()
    /** Posted when a failure forces a logout (HTTP 403). */
    val sessionExpired = MutableLiveData<Event<Boolean>>()
    /**
     * An expired activation code's message (MAFBraleFenCodeActivity shows it in an error dialog).
     * Nothing posts it: which failure means "expired" is hidden text, so it keeps no value.
     */
    val oacExpired = MutableLiveData<Event<String>>()
    /**
     * Replaced by the code of each failure and not reset on success, so it holds the most recent
     * failure's code.
     */
    var errorCode: String? = hhk.g_2.a(21822)
    fun submitRequest(r: String, ac: String, verifyValue: String) {
        launch {
            val result = repository.requestValidated(r, ac, verifyValue)
            when (result) {
                is Result.Success -> {
                    enrollmentResult.value = Event(result.data)
                    activationSuccess.value = Event(true)
                }

                is Result.Failed -> handleFailure(result)
            }
            // Runs after both the success and failure branches, but not if the call throws or the
            // coroutine is cancelled.
            loadingState.value = false
        }
    }

    fun handleFailure(failed: Result.Failed) {
        errorCode = failed.errorCode
        if (failed.isForceLogout) {
            sessionExpired.value = Event(true)
        }
        // Field validation takes priority: when any entries exist, the general message is not
        // posted.
        if (failed.validation.isNotEmpty()) {
            validationErrors.value = Event(failed.validation)
            failed.validation.values.firstNotNullOfOrNull { it.firstOrNull() }?.let { oacError.value = Event(it) }
        } else {
            errorMessage.value = Event(failed.message)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels all coroutines launched from this scope so no result is posted after the
        // ViewModel is cleared.
        job.cancel(null)
    }
}
