/*
 * Submits a form through the repository's fetchSummary. A request object is created, logged with
 * tag 0 and the tag string, filled with eleven values, then sent, and the Result is mapped to an
 * Any? return value.
 */
package app.api3

import app.logging.RequestLogger
import app.network.ResultFactory
import app.di.ApiServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Twelve-field request handlers.
 */
class TwelveFieldRequests(private val service: ApiServiceHolder) {

    /**
     * Handles twelve-field form submission
     */
    suspend fun submitTwelveFieldForm(
        tag: String, value1: String, value2: String, value3: String, value4: String,
        value5: String, value6: String, value7: String, value8: String, value9: String,
        value10: String, value11: String
    ): Any? {
        val requestData = ResultFactory.createWithCheck()
        // Despite the class name, only eleven values are put; the String tag goes to the logger as
        // its last argument, and the Int slot is the literal 0.
        RequestLogger.log(0, requestData, hhk.g_2.a(18320), hhk.g_2.a(18321), tag)

        // Value n is stored under key 18321 + n, so value1 uses 18322 and value11 uses 18332.
        requestData.put(hhk.g_2.a(18322), value1)
        requestData.put(hhk.g_2.a(18323), value2)
        requestData.put(hhk.g_2.a(18324), value3)
        requestData.put(hhk.g_2.a(18325), value4)
        requestData.put(hhk.g_2.a(18326), value5)
        requestData.put(hhk.g_2.a(18327), value6)
        requestData.put(hhk.g_2.a(18328), value7)
        requestData.put(hhk.g_2.a(18329), value8)
        requestData.put(hhk.g_2.a(18330), value9)
        requestData.put(hhk.g_2.a(18331), value10)
        requestData.put(hhk.g_2.a(18332), value11)

        val fetchedData = service.repository.fetchSummary(requestData)
        return when (fetchedData) {
            is Result.Failed -> getFailedResult(fetchedData)
            is Result.Success -> getSuccessResult(fetchedData)
        }
    }
}
