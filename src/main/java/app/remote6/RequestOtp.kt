/*
 * Puts an integer and four strings into a fresh body under looked-up keys. It sends the body
 * through the repository's submitSession call and re-wraps the success or failure.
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

class RequestOtp(private val api: ApiServiceHolder) {

    suspend fun requestOtp(p1: Int, p2: String, p3: String, p4: String, p5: String): Result<Any?> {
        val body = ResultFactory.createWithCheck(null)
        // p1 and p2 go in as one pair through RequestLogger. p3 to p5 follow under keys 29476 to
        // 29478, one each.
        RequestLogger.putIntAndString(p1, body, StringLookup.get(29474), StringLookup.get(29475), p2)
        body.put(StringLookup.get(29476), p3)
        body.put(StringLookup.get(29477), p4)
        body.put(StringLookup.get(29478), p5)
        return when (val result = (api.repository as ApiRepository).submitSession(body)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
