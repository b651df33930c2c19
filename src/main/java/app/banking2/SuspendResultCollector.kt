/*
 * Posts the requested result to refNoResult or passes a failure to handleFailure, then clears
 * loading.
 */
package app.banking2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal suspend fun BankingViewModel.collectResult() {
    when (val result = config.requestResult()) {
        is Result.Success -> refNoResult.value = Event(result.data)
        is Result.Failed -> handleFailure(result)
    }
    loading.value = false
}
