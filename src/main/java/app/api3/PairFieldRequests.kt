/*
 * Sends three string values through the repository's loadResult, starting from buildFormData
 * rather than ResultFactory, with no logging and no Int tag.
 */
package app.api3

import app.di.ApiServiceHolder
import app.transfer.remote.CheckbookHashKt.buildFormData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Pair-field request handlers.
 */
class PairFieldRequests(private val service: ApiServiceHolder) {

    /**
     * Handles requests with two request-bundle fields
     */
    suspend fun requestWithPair(value1: String, value2: String, value3: String): Any? {
        // buildFormData receives two key and value pairs in alternating order; the third value is
        // added afterwards with put.
        val requestData =
            buildFormData<String>(hhk.g_2.a(18217), value1, hhk.g_2.a(18218), value2)

        requestData.put(hhk.g_2.a(18219), value3)

        val fetchedData = service.repository.loadResult(requestData)
        return when (fetchedData) {
            is Result.Failed -> getFailedResult(fetchedData)
            is Result.Success -> getSuccessResult(fetchedData)
        }
    }
}
