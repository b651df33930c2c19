/*
 * Refreshes session data by fetching the user profile from the remote source and rewrapping the
 * success or failure as a typed result, with no parameters or validation.
 */
package api

import com.garvanix.android.models.Result
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.holder2.ObjectHolder
import app.remote3.AccountRemoteSource

class SessionRepository(val api: ObjectHolder) {

    suspend fun refreshSession(): Result<GenericUserData> {
        return when (val result = (api.value as AccountRemoteSource).getUserProfile()) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
