package app.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.callbacks3.TransferOtpRepository
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result

/**
 * The one-time PIN sheet of a fund transfer ([OtpDialogFragment]). confirmOtp / resendOtp name the
 * request in [action] and raise [loading]; [confirmOtpCoroutine] and resendOtpCoroutine bring the
 * results back here: the confirmed transfer to [paymentSummary], a new code to [viewUpdate], a
 * failure's field errors to [event] or else its message to [state].
 */
class OtpViewModel(val repository: TransferOtpRepository) : ViewModel() {

    var action = ""
    /** Read by the failure handler (QrResultHandler kind 1): when set, failures go on to the dashboard. */
    var isEnable = false

    val loading = MutableLiveData<Boolean>()
    val paymentSummary = MutableLiveData<Event<GenericUserData>>()
    val viewUpdate = MutableLiveData<Event<GenericUserData>>()
    val state = MutableLiveData<Event<String>>()
    val event = MutableLiveData<Event<HashMap<String, List<String>>>>()

    /** Field errors go to the PIN view; any other failure is shown as a message. */
    fun handleFailure(failed: Result.Failed) {
        if (failed.validation.isNotEmpty()) {
            event.value = Event(failed.validation)
        } else {
            state.value = Event(failed.message)
        }
    }
}

suspend fun confirmOtpCoroutine(viewModel: OtpViewModel, refNo: String, otp: String?, tokenReference: String) {
    when (val result = viewModel.repository.confirmOtp(refNo, otp, tokenReference)) {
        is Result.Success -> viewModel.paymentSummary.setValue(Event(result.data))
        is Result.Failed -> viewModel.handleFailure(result)
    }
    // Runs after both outcomes, so the loading indicator always stops.
    viewModel.loading.value = false
}
