/*
 * Fetches activation code data for a token, posting success to activationCodeResponse and sending
 * failures through handleFailure.
 */
package app.otp2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun VerificationViewModel.fetchActivationCodeData(token: String) {

        isLoading.value = true

        launch {

        when (val result = activationCodeRepository.requestByString(token)) {
            is Result.Success -> activationCodeResponse.value =
                    Event(result.data)
            is Result.Failed -> handleFailure(result)
        }

        // Runs after either branch, so loading clears on success and failure alike.
        isLoading.value = false

        }
}
