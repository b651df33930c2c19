/*
 * Requests verification for a token via codeDataRepository; success writes activationCodeResponse,
 * the same LiveData fetchActivationCodeData fills, so observers cannot tell which call answered.
 */
package app.otp2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun VerificationViewModel.requestActivationCodeData(token: String) {

        isLoading.value = true

        launch {

        when (val result = codeDataRepository.requestVerification(token)) {
            is Result.Success -> activationCodeResponse.value =
                    Event(result.data)
            is Result.Failed -> handleFailure(result)
        }

        isLoading.value = false

        }
}
