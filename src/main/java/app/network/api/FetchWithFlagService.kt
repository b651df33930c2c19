/*
 * Builds a request for api.repository.fetchBraleFen from one identifier and a boolean, the same
 * repository call FetchDetailService makes. Only a blank check guards id here, with no letter
 * check.
 */
package app.network.api

import StringLookup.StringTable
import app.di.component.ApiClient
import account.requests.ParamUtils
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class FetchWithFlagService(private val api: ApiClient) {

    suspend fun fetchWithFlag(id: String, flag: Boolean): Any? {
        val paramName = StringTable.get(8091)

        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(
                validation = hashMapOf(paramName to listOf(StringTable.get(8092)))
            )
        }

        val params = ParamUtils.ofPair(paramName, id).apply {
            // Both true and false are sent, so the flag is always present in the request.
            putBoolean(StringTable.get(8093), flag)
        }

        return when (val result = api.repository.fetchBraleFen(params)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed  -> result.getFailedResult()
        }
    }
}
