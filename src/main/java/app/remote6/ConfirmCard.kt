/*
 * Builds a request body from an activity code and four strings. It sends that body through the
 * repository's fetchUnwrapped call and returns the repository's success or failure, re-wrapped by
 * the shared model helpers.
 */
package app.remote6

import app.di.ApiServiceHolder
import app.logging.RequestLogger
import app.network.ResultFactory
import app.repository.ApiRepository
import app.strings.StringLookup
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ConfirmCard(private val api: ApiServiceHolder) {

    /**
     * Submits a card confirmation request.
     */
    suspend fun confirmCard(
        activityCode: Int,
        token1: String,
        biometricHash: String,
        token2: String,
        token3: String
    ): Result<Any?> {
        val body = ResultFactory.createWithCheck(null)

        // activityCode and token1 enter together through RequestLogger with two looked-up keys.
        // biometricHash, token2 and token3 follow, one per key, under keys 29894 to 29896.
        RequestLogger.putIntAndString(activityCode, body, StringLookup.get(29892), StringLookup.get(29893), token1)

        body.put(StringLookup.get(29894), biometricHash)
        body.put(StringLookup.get(29895), token2)
        body.put(StringLookup.get(29896), token3)

        return when (val result = (api.repository as ApiRepository).fetchUnwrapped(body)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
