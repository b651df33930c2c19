package app.callbacks3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.activation.ActivationRepository
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import request.ApiRequest

/**
 * Sign-up by debit card, account number or credit card (`onboarding/v2/onboard/debit`, `.../account`,
 * `.../credit`). The option, submit and loading flags are set by SignUpActivity and read by its
 * binding; the binding's clicks post the Unit events.
 */
class SignUpViewModel(val activationRepository: ActivationRepository) : ViewModel() {

    @JvmField val loadingState = MutableLiveData<Boolean>()
    @JvmField val registeringState = MutableLiveData<Boolean>()
    @JvmField val activatingState = MutableLiveData<Boolean>()
    @JvmField val updatingState = MutableLiveData<Boolean>()
    @JvmField val submittingState = MutableLiveData<Boolean>()

    @JvmField val registrationResult = MutableLiveData<Event<Unit>>()
    /**
     * The proceed tap, as the screen's binding posts it: it is the form's validation event, whose
     * first-commit observer (SignUpActivity) submits the form.
     */
    @JvmField val accountResult: MutableLiveData<Event<Unit>> = object : MutableLiveData<Event<Unit>>() {
        override fun setValue(value: Event<Unit>?) {
            validationErrors.value = value
        }
    }
    @JvmField val updateResult = MutableLiveData<Event<Unit>>()
    @JvmField val submitResult = MutableLiveData<Event<Unit>>()

    val activationResult = MutableLiveData<Event<BraleFenCodeData>>()
    /** The validation of the form, which the screen runs by submitting it. */
    val validationErrors = MutableLiveData<Event<Unit>>()
    val errorMessage = MutableLiveData<Event<String>>()

    /** The request last sent, set by the screen. */
    var requestType = ""

    /** The error code of the last failure; the error dialog is chosen by it. */
    var state = ""

    suspend fun requestDebitValidation(cardNumber: String, accountType: String, pin: String, deviceId: String, dateOfBirth: String, deviceDesc: String) =
        publish(activationRepository.submitActivationRequest(ApiRequest().apply {
            add("card_number", cardNumber)
            add("account_type", accountType)
            add("pin", pin)
            add("device_id", deviceId)
            add("date_of_birth", dateOfBirth)
            add("device_desc", deviceDesc)
        }))

    suspend fun requestAccountValidation(accountNumber: String, deviceId: String, dateOfBirth: String, deviceDesc: String) =
        publish(activationRepository.activateWithRequest(ApiRequest().apply {
            add("account_number", accountNumber)
            add("device_id", deviceId)
            add("date_of_birth", dateOfBirth)
            add("device_desc", deviceDesc)
        }))

    suspend fun requestCreditValidation(cardNumber: String, deviceId: String, dateOfBirth: String, expiryDate: String, deviceDesc: String) =
        publish(activationRepository.verifyActivationRequest(ApiRequest().apply {
            add("card_number", cardNumber)
            add("device_id", deviceId)
            add("date_of_birth", dateOfBirth)
            add("expiry_date", expiryDate)
            add("device_desc", deviceDesc)
        }))

    // A refusal's field errors are shown before its general message; loading ends after either outcome.
    private fun publish(result: Result<BraleFenCodeData>) {
        when (result) {
            is Result.Success -> activationResult.value = Event(result.data)
            is Result.Failed -> {
                state = result.errorCode
                errorMessage.value = Event(result.validation.values.flatten().firstOrNull() ?: result.message)
            }
        }
        loadingState.value = false
    }
}
