/*
 * Sends one request through the repository's fetchResult. A request object is created, passed to
 * RequestLogger.log with the tag and account id, and given the device id as its only added field.
 * It is then submitted, and the Result is mapped to an Any? return value that callers have to
 * cast.
 */
package app.api3

import app.logging.RequestLogger
import app.network.ResultFactory
import app.di.ApiServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Request handler with a single extra request field.
 */
class AccountRequests(private val service: ApiServiceHolder) {

    /**
     * Handles requests with a single request field
     */
    suspend fun requestWithTag(stringTag: Int, accountId: String, deviceId: String): Any? {
        val requestData = ResultFactory.createWithCheck()
        RequestLogger.log(stringTag, requestData, hhk.g_2.a(18141), hhk.g_2.a(18142), accountId)

        requestData.put(hhk.g_2.a(18143), deviceId)

        val fetchedData = service.repository.fetchResult(requestData)
        return when (fetchedData) {
            is Result.Failed -> getFailedResult(fetchedData)
            is Result.Success -> getSuccessResult(fetchedData)
        }
    }
}
