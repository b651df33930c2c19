/*
 * Logs a request, then fetches generic user data for a resource id through the injected binding's
 * repository and returns its result.
 */
package app.accounts

import app.di.component.FragmentBinding as ApiClient
import com.garvanix.android.models.GenericUserData as Directory
import app.logging.RequestLogger
import app.network.ResultFactory
import app.util.StringLookup
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import javax.inject.Inject

class ListingLoader @Inject constructor(private val api: ApiClient) {
    suspend fun loadListing(resourceId: Int, requestId: Int, token: String): Result<Directory> {
        // The same params object is both logged and sent, so the log matches the request.
        val params = ResultFactory.createWithCheck(null)
        RequestLogger.log(
            requestId,
            params,
            StringLookup.get(32923),
            StringLookup.get(32924),
            token
        )

        // resourceId goes only to the fetch, while requestId and token go only to the logger.
        return when(val result = api.repository.fetchGenericUserData(resourceId, params)){
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
