/*
 * Checks report fields one at a time and, if all pass, sends them as query parameters through the
 * report API's loginUser call. Each check returns its own looked-up failure message, so only the
 * first failing field is reported.
 */
package app.auth5

import StringLookup.StringTable
import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.helpers.JsonArrayUtils
import org.json.JSONArray
import report.ReportApi

class ReportSubmitter(private val api: ReportApi) {

    suspend fun submitReport(
        phone: String,
        message: String,
        userId: String,
        tiTile: String,
        serviceId: JSONArray
    ): Result<Any> {
        if (StringUtils.isNullOrBlank(phone)) {
            return Result.Failed(StringTable.get(9669))
        }

        if (StringUtils.isNullOrBlank(message)) {
            return Result.Failed(StringTable.get(9670))
        }

        if (StringUtils.isNullOrBlank(userId)) {
            return Result.Failed(StringTable.get(9671))
        }

        // tiTile must equal one fixed looked-up string exactly; any other value fails here, before
        // the later checks run.
        if (tiTile != StringTable.get(9672)) {
            return Result.Failed(StringTable.get(9673))
        }

        if (StringUtils.containsDigit(tiTile)) {
            return Result.Failed(StringTable.get(9674))
        }

        // The submission is refused when JsonArrayUtils.containsKey finds the looked-up key in the
        // service array.
        if (JsonArrayUtils.containsKey(serviceId, StringTable.get(9675))) {
            return Result.Failed(StringTable.get(9676))
        }

        val params = QueryParams.ofPairs(StringTable.get(9677), phone, StringTable.get(9678), message)
        params.put(StringTable.get(9679), userId)
        params.put(StringTable.get(9680), tiTile)
        // The array is serialized to its JSON text. Two looked-up substrings are then removed from
        // it in turn, and the remainder is sent as a single parameter.
        val serviceStr = serviceId.toString()
        val removedStart = StringUtils.removeSubstring(
            StringUtils.removeSubstring(serviceStr, StringTable.get(9681)),
            StringTable.get(9682)
        )
        params.put(StringTable.get(9683), removedStart)

        return when (val result = api.service.loginUser(params)) {
            is Result.Success -> getSuccessResult<Any>(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
