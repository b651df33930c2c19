/*
 * Fetches bill groups and posts either the list or the failure message, wrapped in an Event, then
 * clears loadingFlag.
 */
package app.paybills

import com.garvanix.android.models.Event

internal suspend fun PayBillsViewModel.`loadBillGroups`()
{
    when (val result = billGroupSource.fetchBillGroups())
    {
        is com.garvanix.android.models.Result.Success ->
        {
            billGroupsEvent.value = Event(result.data)
        }

        is com.garvanix.android.models.Result.Failed ->
        {
            errorEvent.value = Event(result.message)
        }
    }

    // Reached after either branch, so loading ends on failure as well as success.
    loadingFlag.value = false
}
