/*
 * Sends a request through the repository's fetchAccountResult. A request object is created, logged
 * with a fixed tag and the device id, and given three fields, then submitted, and the Result is
 * mapped to an Any? return value.
 */
package app.api3

import app.logging.RequestLogger
import app.network.ResultFactory
import app.di.ApiServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Quad-field request handlers.
 */
class QuadFieldRequests(private val service: ApiServiceHolder) {

    /**
     * Handles requests with four request fields
     */
    suspend fun requestWithQuad(
        deviceId: String, field1: String, field2: String,
        field3: String
    ): Any? {
        val requestData = ResultFactory.createWithCheck()
        // The tag is the literal 0, since this method takes no Int code; deviceId goes only to the
        // logger and is not added with put.
        RequestLogger.log(0, requestData, hhk.g_2.a(18379), hhk.g_2.a(18380), deviceId)

        requestData.put(hhk.g_2.a(18381), field1)
        requestData.put(hhk.g_2.a(18382), field2)
        requestData.put(hhk.g_2.a(18383), field3)

        val fetchedData = service.repository.fetchAccountResult(requestData)
        return when (fetchedData) {
            is Result.Failed -> getFailedResult(fetchedData)
            is Result.Success -> getSuccessResult(fetchedData)
        }
    }
}
