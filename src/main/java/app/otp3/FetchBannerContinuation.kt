/*
 * Looks up a code for the folder name in the settings store, casts the success data to
 * GenericUserData and posts it as an Event on successEvent, hands failures to handleFailure, then
 * clears loading.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result

internal suspend fun AccountsViewModel.fetchBanner(folderName: String) {
    when (val result = settingsStore.lookupCode(folderName)) {
        is Result.Success<*> -> {
            val bannerItems = result.data as GenericUserData
            successEvent.value = Event(bannerItems)
        }
        is Result.Failed -> {
            handleFailure(result)
        }
    }
    loading.value = false
}
