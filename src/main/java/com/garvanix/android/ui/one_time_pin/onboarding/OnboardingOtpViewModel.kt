package com.garvanix.android.ui.one_time_pin.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.activation.ActivationRepository
import bralefen.BraleFenRepository
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch
import request.ApiRequest

/**
 * The one-time PIN of two flows: enrollment (`onboarding/validate/otp`, `onboarding/v2/resend/otp`)
 * and password reset (`v3/reset_password/process`, `.../initialize/resend_otp`).
 */
class OnboardingOtpViewModel(
    val activationRepository: ActivationRepository,
    val resetRepository: BraleFenRepository
) : ViewModel() {

    /**
     * The request last sent, so a failed one can be sent again.
     */
    var action = ""
    val loading = MutableLiveData<Boolean>()
    val validatedEvent = MutableLiveData<Event<BraleFenCodeData>>()
    val resentEvent = MutableLiveData<Event<BraleFenCodeData>>()
    val errorMessage = MutableLiveData<Event<String>>()

    fun validateEnrollmentOtp(onboardingCode: String, otp: String, reference: String) =
        request(validatedEvent) { activationRepository.resendActivationCode(onboardingCode, otpRequest(otp, reference)) }

    fun resendEnrollmentOtp(onboardingCode: String) =
        request(resentEvent) { activationRepository.requestActivationCode(onboardingCode) }

    fun validateResetOtp(otp: String, reference: String) =
        request(validatedEvent) { resetRepository.retryActivation(otpRequest(otp, reference)) }

    fun resendResetOtp(reference: String) =
        request(resentEvent) { resetRepository.activateWithCode(ApiRequest().apply { add("otp_reference", reference) }) }

    private fun otpRequest(otp: String, reference: String) = ApiRequest().apply {
        add("otp", otp)
        add("otp_reference", reference)
    }

    private fun request(target: MutableLiveData<Event<BraleFenCodeData>>, call: suspend () -> Result<BraleFenCodeData>) {
        loading.value = true
        viewModelScope.launch {
            when (val result = call()) {
                is Result.Success -> target.value = Event(result.data)
                is Result.Failed -> errorMessage.value = Event(result.message)
            }
            loading.value = false
        }
    }
}
