/*
 * Submits phone, identity number and request code through otpRepository, publishing success to
 * drataRoResponse and failures via handleFailure.
 */
package app.otp2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun VerificationViewModel.validateDrataRo(phone: String, identityNo: String, requestCode: String) {

        isLoading.value = true

        // Runs in the view model's main-dispatcher scope, so onCleared cancels it.
        launch {

        when (val response = otpRepository.requestSubmit(phone, identityNo, requestCode)) {
            is Result.Success -> drataRoResponse.value =
                    Event(response.data)
            is Result.Failed ->{
                handleFailure(response)
            }

        }

        isLoading.value = false

        }
}
