/*
 * Sends two integers to getRawResponseBody and returns the outcome mapped through getSuccessResult
 * or getFailedResult.
 */
package app.api.calls

import app.di.ApiContainer
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import strings.StringLookup

class IntPairRequestUseCase(private val client: ApiContainer) {

    suspend fun submitIntPair(first: Int, second: Int): Result<*> {
        if (first.equals(null)) {
            return Result.Failed(StringLookup.lookup(35328))
        }
        if (second.equals(null)) {
            return Result.Failed(StringLookup.lookup(35329))
        }
        // Both values are passed in the order given, and no range check applies, so zero and
        // negative numbers also reach the remote call.
        when (val result = client.remoteDataSource.getRawResponseBody(first, second)) {
            
            is Result.Success -> { return getSuccessResult(result) }
            
            is Result.Failed -> { return getFailedResult(result) }
        }
    }
}
