/*
 * Holds the verification screen's state in LiveData fields and acts as a coroutine scope. Its
 * context pairs DispatcherProvider.main with a job that onCleared cancels. The submitCode and
 * submitProfileUpdate extensions call its two use cases, post navigateEvent on success and pass
 * failures to handleFailure.
 */
package verifyuser

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import activation.JobFactory
import auth.RegisterUseCase
import auth.UpdateProfileUseCase
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import activation.AppDispatchers as DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class VerifyUserViewModel(
    val userService: RegisterUseCase,
    val verifyService: UpdateProfileUseCase,
) : ViewModel(), CoroutineScope {

    private val job = JobFactory.create()

    /**
     * Because job is part of this context, cancelling it in onCleared also cancels coroutines
     * launched from this scope.
     */
    override val coroutineContext: CoroutineContext = DispatcherProvider.main + job

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val buttonEnabled = MutableLiveData<Boolean>()
    @JvmField val navigateEvent = MutableLiveData<Event<Unit>>()
    @JvmField val styledMessage = MutableLiveData<SpannableStringBuilder>()
    @JvmField val successEvent = MutableLiveData<Event<Unit>>()
    @JvmField val resendEvent= MutableLiveData<Event<Unit>>()
    @JvmField val retryEvent = MutableLiveData<Event<Unit>>()
    val otpEvent = MutableLiveData<Event<Unit>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()

    var flowState: String = hhk.g_2.a(20557)

    /**
     * Validation errors take precedence. When the map is non-empty, only validationErrors is
     * posted and the message is dropped; otherwise the message goes to errorMessage.
     */
    fun handleFailure(result: Result.Failed) {
        when (result.errorCode) {
            else -> {
                if (result.validation.isNotEmpty()) {
                    validationErrors.value = Event(result.validation)
                    return
                }
                errorMessage.value = Event(result.message)
            }
        }
    }
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
