/*
 * Checks three strings, then asks for redemption details for the first one. The second and third
 * are sent as named query parameters under looked-up keys, and the reply is mapped through the
 * shared result helpers.
 */
package app.api.calls

import app.di.ApiContainer
import app.util.StringUtils
import account.requests.QueryParams
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import strings.StringLookup

class TripleRequestUseCase(private val client: ApiContainer) {

    suspend fun submitTriple(first: String, second: String, third: String): Result<*> {
        // The checks run in argument order, so when several values are blank, the message for the
        // earliest one is returned.
        if (StringUtils.isNullOrBlank(first)) {
            return Result.Failed(StringLookup.lookup(22479))
        }
        if (StringUtils.isNullOrBlank(second)) {
            return Result.Failed(StringLookup.lookup(22480))
        }
        if (StringUtils.isNullOrBlank(third)) {
            return Result.Failed(StringLookup.lookup(22481))
        }
        // Keys and values alternate here, so second and third are each paired with the key just
        // before them.
        val params = QueryParams.ofPairs(
            StringLookup.lookup(22482),
            second,
            StringLookup.lookup(22483),
            third,
        )
        when (val result = client.remoteDataSource.getRedemptionDetails(
            first,
            params,
        )) {
            is Result.Success -> { return getSuccessResult(result) }
            is Result.Failed -> { return getFailedResult(result) }
        }
    }
}
