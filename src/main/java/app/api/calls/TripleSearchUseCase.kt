/*
 * Requires three non-blank strings and calls updateSettlementAccount with the first as its own
 * argument. The other two are sent as keyed query parameters, and the outcome is mapped through
 * the shared result helpers.
 */
package app.api.calls

import app.di.ApiContainer
import app.util.StringUtils
import account.requests.QueryParams
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import strings.StringLookup

class TripleSearchUseCase(private val client: ApiContainer) {

    suspend fun searchTriple(first: String, second: String, third: String): Result<*> {
        // Blank includes whitespace-only text. Each position has its own message, and the first
        // blank one found decides which message is returned.
        if (StringUtils.isNullOrBlank(first)) {
            return Result.Failed(StringLookup.lookup(25911))
        }
        if (StringUtils.isNullOrBlank(second)) {
            return Result.Failed(StringLookup.lookup(25912))
        }
        if (StringUtils.isNullOrBlank(third)) {
            return Result.Failed(StringLookup.lookup(25913))
        }
        // The argument order sets the pairing: the first looked-up key goes with second, and the
        // next goes with third.
        val params = QueryParams.ofPairs(
            StringLookup.lookup(25914),
            second,
            StringLookup.lookup(25915),
            third,
        )
        when (val result = client.remoteDataSource.updateSettlementAccount(
            first,
            params,
        )) {
            is Result.Success -> { return getSuccessResult(result) }
            is Result.Failed -> { return getFailedResult(result) }
        }
    }
}
