/*
 * Asks the repository for a MAABraleFenCodeData using a key, but first rejects keys that
 * StringUtils.isNullOrBlank flags.
 */
package app.api3

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ValidatedDetailFetcher(val service: ApiServiceHolder) {
    suspend fun fetchDetail(key: String): Result<MAABraleFenCodeData> {
        // A rejected key returns a Failed holding a looked-up message without calling the
        // repository, and for example "   " would be tested here.
        if (StringUtils.isNullOrBlank(key)) {
            return Result.Failed(app.cache.StringLookup.lookup(8940))
        }
        val result = (service.repository as ApiRepository).requestActivationCode(key)
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
