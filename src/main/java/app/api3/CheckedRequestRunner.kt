/*
 * Checks one input string and, if it is not blank, calls fetchActivationCode2 on the holder's
 * ApiRepository, then passes a Success or Failed result to getSuccessResult or getFailedResult.
 */
package app.api3

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import hhk.StringLookup

class CheckedRequestRunner(private val serviceHolder: ApiServiceHolder) {

    suspend fun fetchChecked(input: String): Any {
        // Blank input returns a Failed built from a looked-up message, so the repository is never
        // called.
        if (StringUtils.isNullOrBlank(input)) {
            return Result.Failed(StringLookup.lookup(63))
        }
        return when (
            val result = (serviceHolder.repository as ApiRepository).fetchActivationCode2(input)
        ) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
