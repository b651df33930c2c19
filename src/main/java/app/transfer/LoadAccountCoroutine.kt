/*
 * Loads accounts from profileRepo and posts them to accountsResult as an Event, or passes a
 * failure to handleFailure, then clears accountsRefreshLiveData.
 */
package app.transfer

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun PaymentViewModel.loadAccount() {
    val result = profileRepo.loadFlatWithFlag()
    when (result) {
        is Result.Success -> {
            accountsResult.value = Event(result.data)
        }
        is Result.Failed -> {
            handleFailure(result)
        }
    }
    // This runs after either branch, so the refresh flag is cleared whether the load succeeded or
    // failed.
    accountsRefreshLiveData.value = false
}
