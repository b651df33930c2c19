/*
 * Fetches user data and posts its disclaimer and module status, or else the failure message;
 * unlike the other loaders it changes no flag.
 */
package app.paybills

import com.garvanix.android.models.Event

internal suspend fun PayBillsViewModel.`loadDisclaimer`()
{
    when (val result = userDataSource.fetchList())
    {
        is com.garvanix.android.models.Result.Success ->
        {
            disclaimerEvent.value = Event(
                result.data?.disclaimer ?: hhk.g_2.a(14416)
            )

            // A missing payload or a missing status both post false.
            moduleStatusEvent.value = Event(
                result.data?.moduleStatus ?: false
            )
        }

        is com.garvanix.android.models.Result.Failed ->
        {
            errorEvent.value = Event(result.message)
        }
    }
}
