package app.billers.dialogs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.activation.ActivationRepository
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import request.ApiRequest

/**
 * The one-time PIN of OtpDialogFragment: an added account's enrollment
 * (`ste/account/enrollment/{onboardingCode}/validate_otp`, `.../resend_otp`) or a co-depositor's
 * COP (`ste/uitf/cop/{copNo}`, a new code from `ste/uitf/v2/cop/enrollment`). The sheet sets
 * requestTag and loading before it launches a call; each call clears loading when it returns.
 */
class DrataRoViewModel(val activationRepository: ActivationRepository) : ViewModel() {

    var requestTag = ""
    val loading = MutableLiveData<Boolean>()
    /** The server's message once a PIN is accepted. */
    val errorMessage = MutableLiveData<Event<String>>()
    /** A newly sent code. */
    val registerResult = MutableLiveData<Event<BraleFenCodeData>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val failureMessage = MutableLiveData<Event<String>>()

    suspend fun validateAddAccountOtp(onboardingCode: String, otp: String, reference: String) =
        postMessage(activationRepository.sendActivationMessage(onboardingCode, otpRequest(otp, reference)))

    suspend fun validateCopOtp(copNo: String, otp: String, reference: String) =
        postMessage(activationRepository.sendRequestMessage(copNo, otpRequest(otp, reference)))

    suspend fun resendAddAccountOtp(onboardingCode: String) =
        postCode(activationRepository.activateOnlineCode(onboardingCode))

    suspend fun resendCopOtp(copNo: String) =
        postCode(activationRepository.fetchBraleFen(ApiRequest().apply { add("cop_no", copNo) }))

    /**
     * Field errors take precedence; the message is posted only without them.
     */
    fun handleFailure(failed: Result.Failed) {
        if (failed.validation.isNotEmpty()) {
            validationErrors.postValue(Event(failed.validation))
        } else {
            failureMessage.postValue(Event(failed.message))
        }
    }

    private fun otpRequest(otp: String, reference: String) = ApiRequest().apply {
        add("otp", otp)
        add("otp_reference", reference)
    }

    private fun postMessage(result: Result<String>) {
        when (result) {
            is Result.Success -> errorMessage.postValue(Event(result.data))
            is Result.Failed -> handleFailure(result)
        }
        loading.postValue(false)
    }

    private fun postCode(result: Result<BraleFenCodeData>) {
        when (result) {
            is Result.Success -> registerResult.postValue(Event(result.data))
            is Result.Failed -> handleFailure(result)
        }
        loading.postValue(false)
    }
}
