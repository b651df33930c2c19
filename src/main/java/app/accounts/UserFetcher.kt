/*
 * Rejects a blank token, otherwise logs in with it and maps a successful login to GenericUserData.
 */
package app.accounts

import app.di.component.FragmentBinding as ApiClient
import com.garvanix.android.models.GenericUserData
import app.util.StringLookup
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import javax.inject.Inject

class UserFetcher @Inject constructor(private val api: ApiClient) {
    suspend fun fetchUser(token: String): Result<GenericUserData> {
        // A blank token returns early, so login is never called with it.
        if (StringUtils.isNullOrBlank(token)) {
            return Result.Failed(
                StringLookup.get(32989)
            )
        }

        return when (val result = api.repository.login(token)) {
            is Result.Success -> Result.Success(result.data.toGenericUserData())
            is Result.Failed -> result.getFailedResult()
        }
    }
}
