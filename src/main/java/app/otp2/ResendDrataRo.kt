package app.otp2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun VerificationViewModel.resendDrataRo(phone: String, identityNo: String, activationCode: String) {

        isLoading.value = true

        launch {

        // Success posts to drataRoResponse, the same LiveData validateDrataRo writes, so
        // observers cannot tell which call answered.
        when (val result = braleFenRepository.requestLogin(phone, identityNo, activationCode)) {
            is Result.Success -> drataRoResponse.value =
                    Event(result.data)
            is Result.Failed -> handleFailure(result)
        }

        isLoading.value = false

        }
}
