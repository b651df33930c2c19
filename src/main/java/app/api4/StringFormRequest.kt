/*
 * Builds a form from a tag and one string value, submits it through the client's api, and returns
 * the success or failure value unwrapped.
 */
package app.api4

import app.api.ApiClient
import app.network.ResultFactory
import app.logging.RequestLogger
import app.strings.StringTable
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class StringFormRequest(val service: ApiClient) {
    suspend fun fetch(tag: String, value: String): Any? {
        val form = ResultFactory.create(null)
        // Passes a fixed code of 0 where ParamFormRequest passes its caller's code.
        RequestLogger.addFields(0, form, StringTable.get(25644), StringTable.get(25645), tag)
        form.add(StringTable.get(25646), value)
        val rawResult = service.api.submitApplication2(form)

        return when (rawResult) {
            is Result.Success -> rawResult.getSuccessResult()
            is Result.Failed -> rawResult.getFailedResult()
        }
    }
}
