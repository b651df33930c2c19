/*
 * Requests billers with a false status flag and posts either the list or the failure message as an
 * Event, then sets initializedFlag to false.
 */
package app.paybills

import com.garvanix.android.models.Event

internal suspend fun PayBillsViewModel.`loadBillers`()
{
    when (val result = billerSource.requestStatusFlag(false))
    {
        is com.garvanix.android.models.Result.Success ->
        {
            billersEvent.value = Event(result.data)
        }

        is com.garvanix.android.models.Result.Failed ->
        {
            errorEvent.value = Event(result.message)
        }
    }

    // Reached on success and failure alike.
    initializedFlag.value = false
}
