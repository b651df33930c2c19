/*
 * Builds a three-value form request and sends it through the repository's fetchPayload call.
 * buildFormData puts id and value under two looked-up keys, and note is added afterwards with
 * putString. The Result is rewrapped by the library helpers.
 */
package app.api3

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import app.transfer.remote.CheckbookHashKt.buildFormData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class FormSubmitter(val service: ApiServiceHolder) {
    suspend fun submitForm(id: String, value: String, note: String): Result<Any?> {
        val request = buildFormData(Unit, app.cache.StringLookup.lookup(20426), id, app.cache.StringLookup.lookup(20427), value)
        // note is added only after buildFormData has produced the request, because it is not one
        // of that call's arguments.
        request.putString(app.cache.StringLookup.lookup(20428), note)
        val result = (service.repository as ApiRepository).fetchPayload(request)
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
