package app.remote

import app.dependency.DependencyHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Deletes a saved fund-transfer payee (`ste/fund_transfer_payee/{id}/delete`); success carries the
 * server's message.
 */
class PageFetcher(private val api: DependencyHolder) {

    suspend fun fetchData(id: Int): Result<String> {
        return when (val result = api.dependencies.fetchMessageWithDefaults(id)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
