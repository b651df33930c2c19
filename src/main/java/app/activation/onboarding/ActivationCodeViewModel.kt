package app.activation.onboarding

import app.account.viewmodel.EventFactory
import auth.CardUpdate
import auth.CheckRequestUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Event
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import strings.StringTable

// ViewModel behind BraleFenCodeActivity.
// Coroutine results are posted as LiveData events that the activity observes.
class ActivationCodeViewModel(
    val repository: CardUpdate,
    val dataSource: CheckRequestUseCase
) : ViewModel(), CoroutineScope {

    val viewModelJob = Job()

    /**
     * The Main dispatcher lets the launched blocks call setValue, which LiveData only allows on
     * the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + viewModelJob

    val loading = MutableLiveData<Boolean>()
    val successEvent = MutableLiveData<Event<BraleFenCodeData>>()
    val otpEvent: MutableLiveData<Event<BraleFenCodeData>> = EventFactory.create()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val messageEvent = MutableLiveData<Event<String>>()

    /**
     * StatusChangeAction compares this value against its two table entries to pick validateCode or
     * resendCode.
     */
    var status: String = StringTable.get(26622)

    /**
     * Asks for the code to be sent again; the new request arrives on otpEvent.
     */
    suspend fun resendOnboardingCode(code: String) = LoadStatusCoroutine(this, code).invoke(this)

    /**
     * Validates the entered code against the request; the result arrives on successEvent.
     */
    suspend fun validateOnboardingCode(code: String, pin: String, serial: String) =
        SubmitCodeCoroutine(this, code, pin, serial).invoke(this)

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched in this scope, so a pending request is cancelled once
        // the view model is cleared.
        viewModelJob.cancel(null)
    }

    companion object {
        // Posts validation errors when there are any, otherwise the failure message
        @JvmStatic
        fun handleFailure(viewModel: ActivationCodeViewModel, failed: Result.Failed) {
            failed.isForceLogout
            // Validation errors take priority; the failure message is posted only when the
            // validation map is empty.
            if (failed.validation.isNotEmpty()) {
                viewModel.validationErrors.value = Event<HashMap<String, List<String>>>(failed.validation)
            } else {
                viewModel.messageEvent.value = Event<String>(failed.message)
            }
        }
    }
}
