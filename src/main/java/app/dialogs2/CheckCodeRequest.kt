package app.dialogs2

import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Both codes are passed through unchanged, and a failure goes to handleFailure like every other
 * request.
 */
internal suspend fun BraleFenViewModel.checkCode(code: String, secondCode: String) {
    when (val result = codeRepository.fetchByPair(code, secondCode)) {
        is Result.Success<*> -> activationCodeResult.value = Event(result.data as BraleFenCodeData)
        is Result.Failed -> handleFailure(result)
    }
    loading.value = false
}
