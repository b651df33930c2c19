/*
 * Validates only the first of two identifiers and forwards both as query parameters to
 * api.repository.loadActivationData. It returns either a Result.Failed for id1 or the unwrapped
 * repository result.
 */
package app.network.api

import StringLookup.StringTable
import app.di.component.ApiClient
import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class FetchByTwoKeysService(private val api: ApiClient) {

    suspend fun fetchByTwoKeys(id1: String, id2: String): Any? {
        val paramName = StringTable.get(8265)

        if (StringUtils.isNullOrBlank(id1)) {
            return Result.Failed(
                validation = hashMapOf(paramName to listOf(StringTable.get(8266)))
            )
        }

        if (StringUtils.containsLetter(id1)) {
            return Result.Failed(
                validation = hashMapOf(paramName to listOf(StringTable.get(8267)))
            )
        }

        // id2 gets no blank or letter check, so whatever the caller passes, including an empty
        // string, is sent as the second parameter's value.
        val params = QueryParams.ofPairs(
            paramName, id1,
            StringTable.get(8268), id2
        )

        return when (val result = api.repository.loadActivationData(params)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed  -> result.getFailedResult()
        }
    }
}
