/*
 * Builds a form from a code, a tag and three integer parameters, sends it through the holder's
 * repository, and returns the result unwrapped into a plain value.
 */
package app.api4

import app.di.ApiServiceHolder
import app.network.ResultFactory
import app.logging.RequestLogger
import app.strings.StringTable
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ParamFormRequest(val service: ApiServiceHolder) {
    suspend fun fetchWithParams(code: Int, tag: String, page: Int?, size: Int?, query: Int): Any? {
        val form = ResultFactory.create(null)
        RequestLogger.addFields(code, form, StringTable.get(25876), StringTable.get(25877), tag)
        form.addInt(page, StringTable.get(25878))
        form.addInt(size, StringTable.get(25879))
        form.addInt(query, StringTable.get(25880))
        val rawResult = service.repository.submitQuery(form)

        // Both Result subtypes are covered, so a failure comes back as a returned value rather
        // than being thrown.
        return when (rawResult) {
            is Result.Success -> rawResult.getSuccessResult()
            is Result.Failed -> rawResult.getFailedResult()
        }
    }
}
