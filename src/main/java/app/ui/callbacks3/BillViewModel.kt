package app.ui.callbacks3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result

/**
 * The one-time PIN sheet of a fund transfer paid from a QR ([OtpDialogFragment]). resendOtp and
 * confirmOtp (ResendOtpCoroutine.kt) name the request in [action] and raise [loading]; the
 * results come back here. A new code goes to [successEvent], the transfer's result after a
 * confirmed code to [messageEvent], a failure's message to [errorEvent].
 */
class BillViewModel(val repository: TransferOtpRepository) : ViewModel() {

    var action = ""
    /** The request to repeat from the error dialog: the same name as [action]. */
    val requestType: String get() = action
    /** Only a login-time sheet sets this; its failures then go on to the dashboard. */
    var isLoginFlow = false

    val loading = MutableLiveData<Boolean>()
    val successEvent = MutableLiveData<Event<GenericUserData>>()
    val messageEvent = MutableLiveData<Event<GenericUserData>>()
    val errorEvent = MutableLiveData<Event<String>>()
    /** A force-logout failure ends the session, so the sheet closes. */
    val dismissEvent = MutableLiveData<Event<Unit>>()

    suspend fun submitOtp(refNo: String, otp: String?, tokenReference: String) {
        when (val result = repository.confirmOtp(refNo, otp, tokenReference)) {
            is Result.Success -> messageEvent.value = Event(result.data)
            is Result.Failed -> handleFailed(result)
        }
        loading.value = false
    }

    fun handleFailed(failed: Result.Failed) {
        errorEvent.value = Event(failed.message)
        if (failed.isForceLogout) dismissEvent.value = Event(Unit)
    }
}
