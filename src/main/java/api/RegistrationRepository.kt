/*
 * Registers a user by sending serial id, national id and card pin to the remote source, after
 * local checks that fail fast without a remote call.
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

class RegistrationRepository(val api: ObjectHolder) {

    /**
     * A Failed result from any check below means no request was sent.
     */
    suspend fun register(serialId: String?, nationalId: String?, cardPin: String?): Result<GenericUserData> {
        // Checks run national id, blank serial id, serial id with letters, then card pin, so when
        // several inputs are bad the earliest failing check decides the message.
        if (StringUtils.isNullOrBlank(nationalId)) {
            return Result.Failed(StringPool.get(17983))
        }
        if (StringUtils.isNullOrBlank(serialId)) {
            return Result.Failed(StringPool.get(17984))
        }
        if (StringUtils.containsLetter(serialId)) {
            return Result.Failed(StringPool.get(17985))
        }
        if (StringUtils.isNullOrBlank(cardPin)) {
            return Result.Failed(StringPool.get(17986))
        }

        val param =
            QueryParams.ofPairs(
                StringPool.get(17987), serialId,
                StringPool.get(17988), nationalId,
            )
        // The card pin is added by a separate addField call rather than in ofPairs with the two
        // ids.
        param.addField(StringPool.get(17989), cardPin)

        return when (val result = (api.value as AccountRemoteSource).getUserData(param)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
