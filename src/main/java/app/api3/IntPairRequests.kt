/*
 * Sends one request through the repository's submitTransfer with three Int values and a hashed
 * phone string. Unlike the logged handlers, it skips RequestLogger and stores the request
 * condition as an ordinary field.
 */
package app.api3

import app.network.ResultFactory
import app.di.ApiServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Int pair request handlers.
 */
class IntPairRequests(private val service: ApiServiceHolder) {

    /**
     * Handles requests with three int parameters
     */
    suspend fun requestIntPair(requestCondition: Int, hashedPhone: String, dialCode: Int, regionCode: Int): Any? {
        val params = ResultFactory.createWithCheck()

        // putValue takes the Int first and the key second, the reverse of put(key, value), so
        // argument order must not be copied from the string fields.
        params.putValue(requestCondition, hhk.g_2.a(32896))
        params.put(hhk.g_2.a(32897), hashedPhone)
        params.putValue(dialCode, hhk.g_2.a(32898))
        params.putValue(regionCode, hhk.g_2.a(32899))

        val response = service.repository.submitTransfer(params)

        return when (response) {
            is Result.Failed -> getFailedResult(response)
            is Result.Success -> getSuccessResult(response)
        }
    }
}
