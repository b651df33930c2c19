package app.dialogs2

import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Loading is cleared after either outcome, but this function never sets it to true itself.
 */
internal suspend fun BraleFenViewModel.submitCode(code: String) {
    when (val result = activationRepository.fetchByTwoKeys(code, hhk.g_2.a(17311))) {
        is Result.Success<*> -> activationCodeResult.value = Event(result.data as BraleFenCodeData)
        is Result.Failed -> handleFailure(result)
    }
    loading.value = false
}
