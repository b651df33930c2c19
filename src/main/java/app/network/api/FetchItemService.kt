/*
 * Rejects a blank code with a plain Result.Failed message. Otherwise it passes the raw string
 * straight to api.repository.checkActivationCode without building any query parameters, and
 * unwraps the repository result.
 */
package app.network.api

import StringLookup.StringTable
import app.di.component.ApiClient
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class FetchItemService(private val api: ApiClient) {

    suspend fun fetchItem(id: String): Any? {
        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(
                StringTable.get(8248)
            )
        }

        return when (val result = api.repository.checkActivationCode(id)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed  -> result.getFailedResult()
        }
    }
}
