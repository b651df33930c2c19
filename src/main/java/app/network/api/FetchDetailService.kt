/*
 * Validates a single identifier and, if it passes, wraps it in an ApiRequest for
 * api.repository.fetchBraleFen, returning that call's result through getSuccessResult or
 * getFailedResult.
 */
package app.network.api

import StringLookup.StringTable
import app.di.component.ApiClient
import account.requests.ParamUtils
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest

class FetchDetailService(private val api: ApiClient) {

    suspend fun fetchDetail(id: String): Any? {
        val paramName = StringTable.get(8164)

        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(
                validation = hashMapOf(paramName to listOf(StringTable.get(8165)))
            )
        }

        // This check is reached only for a non-blank id, and a failure here reuses paramName as
        // the map key, so both messages for this field share one key.
        if (StringUtils.containsLetter(id)) {
            return Result.Failed(
                validation = hashMapOf(paramName to listOf(StringTable.get(8166)))
            )
        }

        val params: ApiRequest = ParamUtils.ofPair(paramName, id)

        return when (val result = api.repository.fetchBraleFen(params)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed  -> result.getFailedResult()
        }
    }
}
