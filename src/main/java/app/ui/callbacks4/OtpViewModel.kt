/*
 * Holds the OTP screen's repositories and LiveData outputs. Work launched here or by the separate
 * coroutine classes posts success to successLiveData or requestResult and sends failures through
 * handleFailure. It then clears isLoading. Every posted value is wrapped in Event, and forceLogout
 * keeps the flag from the latest failure.
 */
package app.ui.callbacks4

import app.billers.validation.LinkedAccountUpdate
import app.billers.validation.ProfileLookup
import app.billers.validation.SettingsLookup
import app.billers.validation.SubmitRepository
import app.strings.StringTable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateBiller
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OtpViewModel(
    val repository: LinkedAccountUpdate,
    val otpRepository: SubmitRepository,
    val paymentRepository: ProfileLookup,
    val validationRepository: SettingsLookup
) : ViewModel(), CoroutineScope {

    var forceLogout: Boolean = false
    private val job: Job = Job()
    /**
     * Coroutines launched on this scope run on the main dispatcher and are cancelled through job
     * in onCleared.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val isLoading = MutableLiveData<Boolean>()
    val successLiveData = MutableLiveData<Event<ValidateBiller>>()
    val requestResult = MutableLiveData<Event<ValidateBiller>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val messageLiveData = MutableLiveData<Event<String>>()

    /**
     * Replaced with a fixed event name when a scheduled OTP is confirmed.
     */
    var analyticsEvent: String = StringTable.get(20076)

    fun confirmScheduledPbOtp(refNo: String, otp: String?, tokenReference: String) {
        analyticsEvent = "confirm_scheduled_pb_otp"
        // Set before launching, and the coroutine resets it after either outcome.
        isLoading.value = true
        viewModelScope.launch {
            when (val res = otpRepository.submit(refNo, otp, tokenReference)) {
                is Result.Success -> successLiveData.value = Event(res.data)
                is Result.Failed -> handleFailure(res)
            }
            isLoading.value = false
        }
    }

    fun handleFailure(failure: Result.Failed) {
        forceLogout = failure.isForceLogout
        // Field validation errors come first, and the plain message is posted only when the
        // validation map is empty.
        if (!failure.validation.isEmpty()) {
            validationErrors.value = Event(failure.validation)
        } else {
            messageLiveData.value = Event(failure.message)
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel(null)
    }
}
