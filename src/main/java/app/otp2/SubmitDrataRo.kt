package app.otp2

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAADrataRoResponse
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun VerificationViewModel.submitDrataRo(phone: String, identityNo: String, activationCode: String) {

        isLoading.value = true

        launch {

        // Success posts to secondDrataRoResponse, the same LiveData verifyDrataRo writes, so
        // observers cannot tell the two apart.
        when (val result = pinRepository.submitThreeFields(phone, identityNo, activationCode) as Result<*>) {
            is Result.Success -> secondDrataRoResponse.value =
                    Event(result.data as MAADrataRoResponse)
            is Result.Failed -> handleFailure(result)
        }

        isLoading.value = false

        }
}
