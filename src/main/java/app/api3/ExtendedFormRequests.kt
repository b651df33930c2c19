/*
 * Submits a twenty-six-field form through the repository's fetchStatements. A request object is
 * created, logged with the version code and file path, filled with the twenty-six fields, then
 * sent. The repository's Result is turned by getFailedResult or getSuccessResult into an Any? that
 * callers have to cast.
 */
package app.api3

import app.logging.RequestLogger
import app.network.ResultFactory
import app.di.ApiServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Extended form request handlers with 26 fields.
 */
class ExtendedFormRequests(private val service: ApiServiceHolder) {

    /**
     * Handles extended form submission with 26 fields
     */
    suspend fun submitTwentySixFieldForm(
        versionCode: Int,
        filePath: String,
        field1: String, field2: String, field3: String, field4: String, field5: String,
        field6: String, field7: String, field8: String, field9: String, field10: String,
        field11: String, field12: String, field13: String, field14: String, field15: String,
        field16: String, field17: String, field18: String, field19: String, field20: String,
        field21: String, field22: String, field23: String, field24: String, field25: String,
        field26: String
    ) : Any? {
        val params = ResultFactory.createWithCheck()
        // The two keys given to the logger, 29171 and 29172, sit just below the field keys, so the
        // whole request uses the contiguous range 29171 to 29198.
        RequestLogger.log(versionCode, params, hhk.g_2.a(29171), hhk.g_2.a(29172), filePath)

        // Field n is stored under key 29172 + n: field1 under 29173, field13 under 29185, field26
        // under 29198. Adding or removing a field means keeping this mapping in step with the
        // parameter list, since every value is a String and a swap would still compile.
        params.put(hhk.g_2.a(29173), field1)
        params.put(hhk.g_2.a(29174), field2)
        params.put(hhk.g_2.a(29175), field3)
        params.put(hhk.g_2.a(29176), field4)
        params.put(hhk.g_2.a(29177), field5)
        params.put(hhk.g_2.a(29178), field6)
        params.put(hhk.g_2.a(29179), field7)
        params.put(hhk.g_2.a(29180), field8)
        params.put(hhk.g_2.a(29181), field9)
        params.put(hhk.g_2.a(29182), field10)
        params.put(hhk.g_2.a(29183), field11)
        params.put(hhk.g_2.a(29184), field12)
        params.put(hhk.g_2.a(29185), field13)
        params.put(hhk.g_2.a(29186), field14)
        params.put(hhk.g_2.a(29187), field15)
        params.put(hhk.g_2.a(29188), field16)
        params.put(hhk.g_2.a(29189), field17)
        params.put(hhk.g_2.a(29190), field18)
        params.put(hhk.g_2.a(29191), field19)
        params.put(hhk.g_2.a(29192), field20)
        params.put(hhk.g_2.a(29193), field21)
        params.put(hhk.g_2.a(29194), field22)
        params.put(hhk.g_2.a(29195), field23)
        params.put(hhk.g_2.a(29196), field24)
        params.put(hhk.g_2.a(29197), field25)
        params.put(hhk.g_2.a(29198), field26)

        val response = service.repository.fetchStatements(params)

        return when (response) {
            is Result.Failed -> getFailedResult(response)
            is Result.Success -> getSuccessResult(response)
        }
    }
}
