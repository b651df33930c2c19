/*
 * Fetches settings for a non-blank id from the service's getSettings and returns its Success or
 * Failed as a ValidateBiller result.
 */
package app.billers.validation

import app.holder.ServiceHolder
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateBiller
import com.garvanix.android.models.Result.Failed
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult

class SettingsLookup(private val service: ServiceHolder) {

    suspend fun fetchSettings(id: String) : Result<ValidateBiller> {
        // A blank id fails here with its own message and does not reach getSettings.
        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(StringLookup.StringTable.lookup(1314))
        }
        return when (val result = service.service.getSettings(id)) {
            is Result.Success -> result.successResult
            is Result.Failed -> result.failedResult
        }
    }
}
