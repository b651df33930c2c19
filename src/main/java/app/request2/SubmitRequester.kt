/*
 * Validates three inputs in order and sends them together to fetchMessage, unwrapping its Result
 * into a success or failure value. Only the first missing input is reported, each under its own
 * key and message, so a caller sees one field error at a time.
 */
package app.request2

import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import hhk.StringTable
import holder.ComponentHolder

class SubmitRequester(
    private val service: ComponentHolder
) {
    suspend fun submit(first: String?, second: String?, third: String?): Any = when {
        StringUtils.isMissing(first) ->
            Result.Failed(validation = hashMapOf(StringTable.a(21961) to listOf(StringTable.a(21962))))
        StringUtils.isMissing(second) ->
            Result.Failed(validation = hashMapOf(StringTable.a(21963) to listOf(StringTable.a(21964))))
        StringUtils.isMissing(third) ->
            Result.Failed(validation = hashMapOf(StringTable.a(21965) to listOf(StringTable.a(21966))))
        else -> {
            // ofPairs takes just two pairs, so the third value is added with put under the same
            // key its validation error uses.
            val request = QueryParams.ofPairs(StringTable.a(21961), first, StringTable.a(21963), second).apply {
                put(StringTable.a(21965), third)
            }
            when (val result = service.component.fetchMessage(request)) {
                is Result.Success -> result.getSuccessResult()
                is Result.Failed -> result.getFailedResult()
            }
        }
    }
}
