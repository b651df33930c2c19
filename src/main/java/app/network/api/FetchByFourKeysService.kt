/*
 * Validates four identifier strings in a fixed order and, only if all of them pass, sends them as
 * named query parameters to api.repository.verifyActivationData. Each check returns at once with a
 * Result.Failed whose validation map holds one entry. That entry is keyed by the same StringTable
 * name that later labels the value in the request, so at most one field error is reported per
 * call, always for the earliest failing argument. Repository outcomes are unwrapped through
 * getSuccessResult or getFailedResult, hence the Any? return type.
 */
package app.network.api

import StringLookup.StringTable
import app.di.component.ApiClient
import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class FetchByFourKeysService(private val api: ApiClient) {

    suspend fun fetchByFourKeys(id: String, id2: String, id3: String, id4: String): Any? {
        val paramName = StringTable.get(8048)

        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(
                validation = hashMapOf(paramName to listOf(StringTable.get(8049)))
            )
        }

        if (StringUtils.containsLetter(id)) {
            return Result.Failed(
                validation = hashMapOf(paramName to listOf(StringTable.get(8050)))
            )
        }

        val paramName2 = StringTable.get(8051)

        if (StringUtils.isNullOrBlank(id2)) {
            return Result.Failed(
                validation = hashMapOf(paramName2 to listOf(StringTable.get(8052)))
            )
        }

        // Unlike id, id3 and id4, id2 is rejected when StringUtils.containsDigit reports a digit,
        // not a letter, so it is held to a different rule from the other three fields.
        if (StringUtils.containsDigit(id2)) {
            return Result.Failed(
                validation = hashMapOf(paramName2 to listOf(StringTable.get(8053)))
            )
        }

        val paramName3 = StringTable.get(8054)

        if (StringUtils.isNullOrBlank(id3)) {
            return Result.Failed(
                validation = hashMapOf(paramName3 to listOf(StringTable.get(8055)))
            )
        }

        if (StringUtils.containsLetter(id3)) {
            return Result.Failed(
                validation = hashMapOf(paramName3 to listOf(StringTable.get(8056)))
            )
        }

        val paramName4 = StringTable.get(8057)

        if (StringUtils.isNullOrBlank(id4)) {
            return Result.Failed(
                validation = hashMapOf(paramName4 to listOf(StringTable.get(8058)))
            )
        }

        if (StringUtils.containsLetter(id4)) {
            return Result.Failed(
                validation = hashMapOf(paramName4 to listOf(StringTable.get(8059)))
            )
        }

        // ofPairs takes the first two name/value pairs, and the apply block adds the other two to
        // the same object before it is sent.
        val params = QueryParams.ofPairs(paramName, id, paramName2, id2)
            .apply {
                putString(paramName3, id3)
                putString(paramName4, id4)
            }

        return when (val result = api.repository.verifyActivationData(params)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed  -> result.getFailedResult()
        }
    }
}
