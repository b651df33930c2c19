/*
 * Calls the api's fetchUser for the id and converts a successful response to GenericUserData,
 * while a failure goes through getFailedResult.
 */
package app.billing.api

import repository.DashboardFragment
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult

class UserProfileFetcher(private val holder: DashboardFragment) {

    suspend fun fetchUserProfile(userId: String): Result<GenericUserData> = run {
        val result = holder.api.fetchUser(userId)
        when (result) {
            is Result.Success -> Result.Success(result.data.toGenericUserData())
            is Result.Failed -> result.getFailedResult()
        }
    }
}
