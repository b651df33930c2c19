/*
 * Fetches category details into navpuResult, or the failure message into errorMessage, then clears
 * loading in both cases.
 */
package app.banking2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal suspend fun BankingViewModel.collectMessage() {
    when (val result = categoryDetails.fetchDetails()) {
        is Result.Success -> navpuResult.value = Event(result.data)
        is Result.Failed -> errorMessage.value = Event(result.message)
    }
    loading.value = false
}
