/*
 * Requires three non-blank strings, then calls api.repository.sendRequestMessage with id as its
 * own argument and with id2 and id3 as named query parameters. Failures here carry only a single
 * StringTable message, not a per-field validation map as in the sibling services. The first blank
 * argument, checked in the order id, id2, id3, decides which message is returned.
 */
package app.network.api

import StringLookup.StringTable
import app.di.component.ApiClient
import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class FetchByThreeKeysService(private val api: ApiClient) {

    suspend fun fetchByThreeKeys(id: String, id2: String, id3: String): Any? {
        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(
                StringTable.get(8200)
            )
        }

        if (StringUtils.isNullOrBlank(id2)) {
            return Result.Failed(
                StringTable.get(8201)
            )
        }

        if (StringUtils.isNullOrBlank(id3)) {
            return Result.Failed(
                StringTable.get(8202)
            )
        }

        val params = QueryParams.ofPairs(
            StringTable.get(8203), id2,
            StringTable.get(8204), id3
        )

        return when (val result = api.repository.sendRequestMessage(id, params)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed  -> result.getFailedResult()
        }
    }
}
