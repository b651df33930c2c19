package app.search

import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class FetchAllRepo(
    private val api: SearchService
) {

    suspend fun fetchAll(): Result<PagedSearchResponse> {

        // There is no input to check, so the service result is returned as Success or Failed.
        return when(val response = api.service.fetchAll()) {
            is Result.Success -> {
                response.getSuccessResult()
            }
            is Result.Failed -> {
                response.getFailedResult()
            }
        }

    }
}
