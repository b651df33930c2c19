/*
 * Verifies a card through creditCardRepository and posts the response to genericResponse, or
 * passes a failure to handleFailure, then clears loading.
 */
package app.camera.quirks3

import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericResponseData
import com.garvanix.android.models.Result

internal suspend fun CardUnlockViewModel.initializeUnlockMfa(
    cardNo: String,
    code: String,
    encrypted: String,
    token: String
) {
    when (val result = creditCardRepository.verifyCard(cardNo, code, encrypted, token)) {
        is Result.Success -> {
            // The cast throws if the success data is not a GenericResponseData.
            genericResponse.value = Event(result.data as GenericResponseData)
        }
        is Result.Failed -> {
            handleFailure(result)
        }
    }
    loading.value = false
}
