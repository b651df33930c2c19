/*
 * Submits phone, identity number and activation code through sessionRepository, publishing success
 * to secondDrataRoResponse and failures via handleFailure.
 */
package app.otp2

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAADrataRoResponse
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun VerificationViewModel.verifyDrataRo(phone: String, identityNo: String, activationCode: String) {

        isLoading.value = true

        launch {

        when (val response = sessionRepository.submitRequest(phone,identityNo,activationCode) as Result<*>) {
            is Result.Success -> secondDrataRoResponse.value = Event(response.data as MAADrataRoResponse)
            is Result.Failed -> handleFailure(response)
        }

        // Runs after either branch, so loading ends whatever the outcome.
        isLoading.value = false

        }
}
