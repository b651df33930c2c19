/*
 * Validates an account and type, then sends them with the amOpen flag to the settings source's
 * retryActivation call. It rewraps the Success or Failed result through the shared helpers.
 */
package app.remote.api

import StringLookup.StringTable
import account.requests.QueryParams
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import settings.SettingsHolder
import app.util.StringUtils

class RequestSubmitter(
    private val repository: SettingsHolder
) {
    suspend fun submitRequest(account: String?, type: String?, amOpen: Boolean): Result<BraleFenCodeData> {
        // Checks run in order and the first failure returns at once, so a blank account hides any
        // problem with type. These failures carry a message, not a validation map.
        if (StringUtils.isNullOrBlank(account)) {
            return Result.Failed(StringTable.get(19219))
        }
        if (StringUtils.isNullOrBlank(type)) {
            return Result.Failed(StringTable.get(19220))
        }

        val parameters = QueryParams.ofPairs(
            StringTable.get(19221), account,
            StringTable.get(19222), type
        ).apply {
            putBoolean(StringTable.get(19223), amOpen)
        }

        return when (val result = repository.source.retryActivation(parameters)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
