/*
 * Updates a user's name and phone number remotely, checking user id, name and phone in that order
 * and failing with the first blank one's message before any remote call.
 */
package api

import com.garvanix.android.models.Result
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.holder2.ObjectHolder
import app.remote3.AccountRemoteSource
import account.requests.QueryParams
import strings.StringPool
import app.util.StringUtils

class ProfileRepository(val api: ObjectHolder) {

    suspend fun updateProfile(userId: String?, userName: String?, phoneNumber: String?): Result<GenericUserData> {
        if (StringUtils.isNullOrBlank(userId)) {
            return Result.Failed(StringPool.get(20667))
        }
        if (StringUtils.isNullOrBlank(userName)) {
            return Result.Failed(StringPool.get(20668))
        }
        if (StringUtils.isNullOrBlank(phoneNumber)) {
            return Result.Failed(StringPool.get(20669))
        }

        // The user id goes to getUserDataById as its own argument, while only the name and phone
        // are put into the query parameters.
        val param =
            QueryParams.ofPairs(
                StringPool.get(20670), userName,
                StringPool.get(20671), phoneNumber,
            )
        return when (val result = (api.value as AccountRemoteSource).getUserDataById(userId, param)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
