/*
 * Submits one eleven-value form through the repository's fetchOffers. The request object is
 * created, logged with the request code and output path, filled with the eleven values under
 * consecutive keys, then sent, and the Result is mapped to an untyped return value.
 */
package app.api3

import app.logging.RequestLogger
import app.network.ResultFactory
import app.di.ApiServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Eleven-field request handlers.
 */
class ElevenFieldRequests(private val service: ApiServiceHolder) {

    /**
     * Handles eleven-field form submission
     */
    suspend fun submitElevenFieldForm(
        requestCode: Int, outputPath: String,
        value1: String, value2: String, value3: String, value4: String,
        value5: String, value6: String, value7: String, value8: String,
        value9: String, value10: String, value11: String
    ): Any? {
        val requestData = ResultFactory.createWithCheck()
        // The logger is called before any form value is added to the request object.
        RequestLogger.log(requestCode, requestData, hhk.g_2.a(31106), hhk.g_2.a(31107), outputPath)

        // Value n goes under key 31107 + n, so value1 uses 31108 and value11 uses 31118. Every
        // value is a String, so swapping a parameter or a key still compiles but changes which
        // field the repository sends.
        requestData.put(hhk.g_2.a(31108), value1)
        requestData.put(hhk.g_2.a(31109), value2)
        requestData.put(hhk.g_2.a(31110), value3)
        requestData.put(hhk.g_2.a(31111), value4)
        requestData.put(hhk.g_2.a(31112), value5)
        requestData.put(hhk.g_2.a(31113), value6)
        requestData.put(hhk.g_2.a(31114), value7)
        requestData.put(hhk.g_2.a(31115), value8)
        requestData.put(hhk.g_2.a(31116), value9)
        requestData.put(hhk.g_2.a(31117), value10)
        requestData.put(hhk.g_2.a(31118), value11)

        val fetchedData = service.repository.fetchOffers(requestData)
        return when (fetchedData) {
            is Result.Failed -> getFailedResult(fetchedData)
            is Result.Success -> getSuccessResult(fetchedData)
        }
    }
}
