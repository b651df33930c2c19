/*
 * Checks the paging, user, role, date, item and timestamp arguments in a fixed order and, once all
 * pass, packs them into an ApiRequest sent through the ApiRepository held in api. Each failed
 * check returns a Result.Failed with a StringTable message before any request is built, so the
 * first failing argument decides the error.
 */
package app.network

import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import app.helpers.containsString
import request.ApiRequest
import app.strings.StringTable
import app.util.StringUtils
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import org.json.JSONArray

class CountedRequest(val api: ValueHolder) {

    suspend fun submit(page: Int, limit: Int, userId: String, role: String, startDate: String, endDate: String, sortBy: Boolean, items: JSONArray, timestamp: String): Result<GenericUserData> {
        // Zero and negative values are tested separately so each gets its own message; with page =
        // 0 and limit = -5, only the page message is returned.
        if (page == 0) {
            return Result.Failed(StringTable.get(3367))
        }
        if (page < 0) {
            return Result.Failed(StringTable.get(3368))
        }
        if (limit == 0) {
            return Result.Failed(StringTable.get(3369))
        }
        if (limit < 0) {
            return Result.Failed(StringTable.get(3370))
        }
        if (StringUtils.isBlank(userId)) {
            return Result.Failed(StringTable.get(3371))
        }
        if (StringUtils.isBlank(role)) {
            return Result.Failed(StringTable.get(3372))
        }
        // Besides being non-blank, role is rejected whenever StringUtils.containsLetter reports
        // true for it.
        if (StringUtils.containsLetter(role)) {
            return Result.Failed(StringTable.get(3373))
        }
        // endDate and sortBy get no check and are added as given.
        if (StringUtils.isBlank(startDate)) {
            return Result.Failed(StringTable.get(3374))
        }
        if (items.containsString(StringTable.get(3375))) {
            return Result.Failed(StringTable.get(3376))
        }
        if (StringUtils.isBlank(timestamp)) {
            return Result.Failed(StringTable.get(3377))
        }
        val req = ApiRequest()
        req.addParam(page, StringTable.get(3378))
        req.addParam(limit, StringTable.get(3379))
        req.addParam(StringTable.get(3380), userId)
        req.addParam(StringTable.get(3381), role)
        req.addParam(StringTable.get(3382), startDate)
        req.addParam(StringTable.get(3383), endDate)
        req.addParam(StringTable.get(3384), sortBy)
        // Serialize items, strip two StringTable substrings from the text and send the result as
        // one string parameter.
        var paramJson = items.toString()
        paramJson = StringUtils.removeSubstring(paramJson, StringTable.get(3385))
        paramJson = StringUtils.removeSubstring(paramJson, StringTable.get(3386))
        req.addParam(StringTable.get(3387), paramJson)
        req.addParam(StringTable.get(3388), timestamp)
        // Throws if api.value is null or not an ApiRepository; either Result kind from
        // getUserPreferences is passed to its matching helper.
        return when (val result = (api.value as ApiRepository).getUserPreferences(req)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }

}
