/*
 * Fetches a message from the repository's delegate with no arguments and hands a success to
 * getSuccessResult and a failure to getFailedResult.
 */
package app.mfa4

import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import wrapper.Wrapper

class SummaryFetcher(private val repository: Wrapper) {

    suspend fun fetchSummary(): Result<String> {
        return when (val result = repository.delegate.fetchMessageWithoutArgs()) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
