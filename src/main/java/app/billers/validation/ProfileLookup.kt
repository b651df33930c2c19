/*
 * Fetches a profile for a non-blank id from the service's getProfile and returns its Success or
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

class ProfileLookup(private val service: ServiceHolder) {

    suspend fun fetchProfile(id: String) : Result<ValidateBiller> {
        // A blank id fails here with a message from StringLookup.StringTable and never reaches
        // getProfile.
        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(StringLookup.StringTable.lookup(721))
        }
        return when (val result = service.service.getProfile(id)) {
            is Result.Success -> result.successResult
            is Result.Failed -> result.failedResult
        }
    }
}
