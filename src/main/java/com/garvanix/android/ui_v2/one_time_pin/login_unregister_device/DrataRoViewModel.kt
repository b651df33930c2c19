package com.garvanix.android.ui_v2.one_time_pin.login_unregister_device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth6.UserRepository
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.User
import kotlinx.coroutines.launch
import request.ApiRequest

/**
 * Registers this device with the one-time PIN sent after an unregistered login
 * (`ste/v4/auth/not-registered/register/device/otp`), or asks for a new PIN (`.../otp/resend`).
 */
class DrataRoViewModel(val userRepository: UserRepository) : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val userEvent = MutableLiveData<Event<User>>()
    val resendEvent = MutableLiveData<Event<BraleFenCodeData>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()

    fun validateOtp(otp: String, reference: String) {
        loading.value = true
        viewModelScope.launch {
            val body = linkedMapOf<String, Any>("otp" to otp, "otp_reference" to reference)
            when (val result = userRepository.updateProfile(body)) {
                is Result.Success -> result.data?.let { userEvent.value = Event(it) }
                is Result.Failed -> postFailure(result)
            }
            loading.value = false
        }
    }

    fun resendOtp(reference: String) {
        loading.value = true
        viewModelScope.launch {
            val request = ApiRequest().apply { add("otp_reference", reference) }
            when (val result = userRepository.verifyActivationCode(request)) {
                is Result.Success -> result.data?.let { resendEvent.value = Event(it) }
                is Result.Failed -> postFailure(result)
            }
            loading.value = false
        }
    }

    /**
     * Field errors take precedence; the message is posted only without them.
     */
    private fun postFailure(failed: Result.Failed) {
        if (failed.validation.isNotEmpty()) {
            validationErrors.value = Event(failed.validation)
        } else {
            errorMessage.value = Event(failed.message)
        }
    }
}
