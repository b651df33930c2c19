/*
 * Checks two identifiers with the same pair of tests each and, if both pass, sends them under
 * StringTable-derived names to api.repository.resendActivationData. A failing check returns a
 * Result.Failed keyed by that field's parameter name, and id2 is only examined once id1 has
 * passed.
 */
package app.network.api

import StringLookup.StringTable
import app.di.component.ApiClient
import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class FetchByPairService(private val api: ApiClient) {

    suspend fun fetchByPair(id1: String, id2: String): Any? {
        val name1 = StringTable.get(8134)

        if (StringUtils.isNullOrBlank(id1)) {
            return Result.Failed(
                validation = hashMapOf(name1 to listOf(StringTable.get(8135)))
            )
        }

        if (StringUtils.containsLetter(id1)) {
            return Result.Failed(
                validation = hashMapOf(name1 to listOf(StringTable.get(8136)))
            )
        }

        val name2 = StringTable.get(8137)

        if (StringUtils.isNullOrBlank(id2)) {
            return Result.Failed(
                validation = hashMapOf(name2 to listOf(StringTable.get(8138)))
            )
        }

        if (StringUtils.containsLetter(id2)) {
            return Result.Failed(
                validation = hashMapOf(name2 to listOf(StringTable.get(8139)))
            )
        }

        // Both values reach this point unchanged, and the names used here are the same keys used
        // in the validation maps above.
        val params = QueryParams.ofPairs(name1, id1, name2, id2)

        return when (val result = api.repository.resendActivationData(params)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed  -> result.getFailedResult()
        }
    }
}
