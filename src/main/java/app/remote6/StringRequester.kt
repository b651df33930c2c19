/*
 * Requests MAABraleFenCodeData from fetchActivationCode for the given value, then passes back the
 * helper-mapped success or failure.
 */
package app.remote6

import app.di.ApiServiceHolder
import app.strings.StringTable
import app.util.StringUtils
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class StringRequester(private val service: ApiServiceHolder) {
    suspend fun requestByString(value: String): Result<MAABraleFenCodeData> {
        // Null or blank input fails immediately with its own table message, and the repository is
        // never called.
        if (StringUtils.isNullOrBlank(value)) return Result.Failed(StringTable.get(14668))

        return when (val result = service.repository.fetchActivationCode(value)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
