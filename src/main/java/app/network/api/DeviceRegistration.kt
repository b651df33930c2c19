/*
 * Registers a device by checking id, name and code for blankness in that order, then sending name
 * and code as query pairs to sendActivationMessage under the id. The first blank argument decides
 * the Failed message, and no request is sent in that case.
 */
package app.network.api

import app.di.component.ApiClient
import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class DeviceRegistration(private val api: ApiClient) {

    /**
     * Example: registerDevice("7", "", "") fails on name with only the name message, and code is
     * never checked.
     */
    suspend fun registerDevice(id: String, name: String, code: String): Any {
        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(StringLookup.StringTable.get(7972))
        }
        if (StringUtils.isNullOrBlank(name)) {
            return Result.Failed(StringLookup.StringTable.get(7973))
        }
        if (StringUtils.isNullOrBlank(code)) {
            return Result.Failed(StringLookup.StringTable.get(7974))
        }
        // The id is not part of the query pairs. It is passed separately as the first argument to
        // sendActivationMessage.
        val request = QueryParams.ofPairs(
            StringLookup.StringTable.get(7975), name, StringLookup.StringTable.get(7976), code
        )
        return when (val result = api.repository.sendActivationMessage(id, request)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }

}
