package app.mfa4

import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import wrapper.Wrapper

class SummaryFetcher(private val repository: Wrapper) {

    suspend fun fetchSummary(): Any? {
        // The repository result is passed through as success or failure, with no local checks or
        // mapping.
        return when (val result = repository.api.getSummary()) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
