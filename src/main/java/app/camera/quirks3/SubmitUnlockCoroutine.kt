/*
 * Performs the biometric card unlock through mfaStatusRepository, posting the data to
 * mfaUnlockResult or passing a failure to handleFailure.
 */
package app.camera.quirks3

import com.garvanix.android.models.Event
import com.garvanix.android.models.MFACreditCardUnlockData
import com.garvanix.android.models.Result

internal suspend fun CardUnlockViewModel.submitUnlock(cardNo: String, code: String, token: String) {
    when (val result = mfaStatusRepository.unlockWithBiometric(
        cardNo,
        hhk.g_2.a(27055),
        code,
        token
    )) {
        is Result.Success -> {
            mfaUnlockResult.value = Event(result.data as MFACreditCardUnlockData)
        }
        is Result.Failed -> {
            handleFailure(result)
        }
    }
    // Runs after either branch and ends the loading state that mfaUnlockCard started.
    loading.value = false
}
