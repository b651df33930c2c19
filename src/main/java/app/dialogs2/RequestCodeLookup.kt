package app.dialogs2

import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/**
 * Posts to the same activationCodeResult as the other lookups, so observers cannot tell which call
 * produced it.
 */
internal suspend fun BraleFenViewModel.requestCodeLookup(code: String) {
    when (val result = lookupRepository.fetchDetail(code)) {
        is Result.Success<*> -> activationCodeResult.value = Event(result.data as BraleFenCodeData)
        is Result.Failed -> handleFailure(result)
    }
    loading.value = false
}
