/*
 * Fetches account data for an id through the API client's repository, and rejects a blank id
 * locally before any network call.
 */
package app.network.api

import app.di.component.ApiClient
import app.util.StringUtils
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class AccountLookup(private val api: ApiClient) {

    suspend fun fetchAccount(id: String): Result<BraleFenCodeData> {
        // A null or blank id returns a Failed with a table message and never reaches
        // activateOnlineCode.
        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(StringLookup.StringTable.get(8076))
        }
        // Both branches are rebuilt through getSuccessResult or getFailedResult, so callers get a
        // Result<BraleFenCodeData> either way.
        return when (val result = api.repository.activateOnlineCode(id)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }

}
