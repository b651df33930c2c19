package app.dialogs2

import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Posts to fetchResult instead of activationCodeResult, and the flag argument is always false.
 */
internal suspend fun BraleFenViewModel.fetchByFlag(code: String) {
    when (val result = loginRepository.fetchWithFlag(code, false)) {
        is Result.Success<*> -> fetchResult.value = Event(result.data as BraleFenCodeData)
        is Result.Failed -> handleFailure(result)
    }
    loading.value = false
}
