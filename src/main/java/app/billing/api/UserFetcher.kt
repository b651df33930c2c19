/*
 * Fetches a profile by user id through the holder's api and, on success, converts the returned
 * data with toGenericUserData so callers get GenericUserData.
 */
package app.billing.api

import repository.DashboardFragment
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult

class UserFetcher(private val holder: DashboardFragment) {

    suspend fun fetchUser(userId: String): Result<GenericUserData> = run {
        val result = holder.api.fetchProfile(userId)
        when (result) {
            is Result.Success -> Result.Success(result.data.toGenericUserData())
            is Result.Failed -> result.getFailedResult()
        }
    }
}
