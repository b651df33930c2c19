/*
 * Checks three string fields in order, then calls fetchByKey with fieldA as the key and fieldB and
 * fieldC packed into query parameters. The result goes through the same Success or Failed helpers.
 */
package app.api3

import account.requests.QueryParams
import app.di.ApiServiceHolder
import app.repository.ApiRepository
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import hhk.StringLookup

class ValidatedRequestRunner(private val serviceHolder: ApiServiceHolder) {

    suspend fun submitRequest(fieldA: String, fieldB: String, fieldC: String): Any {
        // The checks run A, then B, then C, so only the first blank field's message comes back;
        // for example, blank B and C returns the lookup(37877) message.
        if (StringUtils.isNullOrBlank(fieldA)) {
            return Result.Failed(StringLookup.lookup(37876))
        }
        if (StringUtils.isNullOrBlank(fieldB)) {
            return Result.Failed(StringLookup.lookup(37877))
        }
        if (StringUtils.isNullOrBlank(fieldC)) {
            return Result.Failed(StringLookup.lookup(37878))
        }

        // Each looked-up string comes just before fieldB or fieldC. fieldA is not put into params
        // and is passed only as the fetchByKey key.
        val params = QueryParams.ofPairs(StringLookup.lookup(37879), fieldB, StringLookup.lookup(37880), fieldC)
        return when (
            val result = (serviceHolder.repository as ApiRepository).fetchByKey(fieldA, params)
        ) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
