package app.remote7

import network.ApiService
import strings.StringTable
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class DetailsFetcher(val api: ApiService) {
    suspend fun fetchDetails(detailPath: String): Any? {
        // Blank or whitespace-only paths return a raw Result.Failed, not mapped by
        // getFailedResult, and never reach the remote call.
        if (detailPath.isBlank()) {
            return Result.Failed(StringTable.get(34538))
        }
        return when (val result = api.remote.fetchDetails(detailPath)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
