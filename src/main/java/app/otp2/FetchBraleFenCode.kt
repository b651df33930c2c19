/*
 * Fetches detail for a token through validationRepository, posting success to braleFenResponse and
 * failures to handleFailure.
 */
package app.otp2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.launch

fun VerificationViewModel.fetchBraleFenCode(token: String) {

        // Set before launching, so observers see loading start at once, before the request runs.
        isLoading.value = true

        launch {

        when (val result = validationRepository.fetchDetail(token)) {
            is Result.Success -> braleFenResponse.value =
                    Event(result.data)
            is Result.Failed -> handleFailure(result)
        }

        isLoading.value = false

        }
}
