/*
 * Checks one id before any request: a missing id returns a validation Result.Failed under the same
 * key the request would use; otherwise fetchUnit runs and its Result is unwrapped through
 * getSuccessResult or getFailedResult.
 */
package app.request2

import account.requests.ParamUtils
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import hhk.StringTable
import holder.ComponentHolder

class SingleInputRequester(
    private val service: ComponentHolder
) {
    suspend fun fetch(id: String?): Any = when {
        // No request is made on this branch, so the caller gets the error without a network round
        // trip.
        StringUtils.isMissing(id) -> Result.Failed(
            validation = hashMapOf(StringTable.a(21943) to listOf(StringTable.a(21944)))
        )
        else -> {
            val request = ParamUtils.ofPair(StringTable.a(21943), id)
            when (val result = service.component.fetchUnit(request)) {
                is Result.Success -> result.getSuccessResult()
                is Result.Failed -> result.getFailedResult()
            }
        }
    }
}
