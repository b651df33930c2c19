/*
 * Calls two BankingApi endpoints and turns each ApiResult into a Result. Success maps to a message
 * or Unit. Network and unknown errors keep only a derived message. An HTTP error also carries the
 * error-body fields, with defaults when the body or its fields are null.
 */
package app.remote4

import StringLookup.StringTable
import app.api.BankingApi
import app.net.result.ApiResult
import request.ApiRequest
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.Result

class ApiRepository(private val api: BankingApi) {

    suspend fun fetchMessage(request: ApiRequest): Result<String> {
        // Calls changePassword, and on success returns the message nested in the response data.
        return when (val result = api.changePassword(request)) {
            is ApiResult.Success -> {
                Result.Success(result.value.data.message)
            }
            is ApiResult.HttpError -> {
                val message = result.responseErrorMessage()
                // The body is cast to a nullable GenericErrorMessageResponse, so a missing body
                // falls through to the defaults below.
                val body = result.body as GenericErrorMessageResponse?
                val errorsMap: HashMap<String, List<String>>
                // If body or its displayType is null, StringTable[33465] is used.
                val displayType: String = body?.displayType ?: StringTable[33465]
                errorsMap = body?.errors ?: hashMapOf()
                // The arguments are positional after message: errors, display type, whether the
                // status was 403, and a code that prefers errorCode over code. For example,
                // errorCode null and code 7 gives "7".
                Result.Failed(
                    message = message,
                    errorsMap,
                    displayType,
                    result.statusCode == 403,
                    body?.errorCode?.toString() ?: body?.code?.toString() ?: StringTable[33465]
                )
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    suspend fun fetchUnit(request: ApiRequest): Result<Unit> {
        // Calls validatePassword and discards the success payload.
        return when (val result = api.validatePassword(request)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.HttpError -> {
                val message = result.responseErrorMessage()
                val body = result.body as GenericErrorMessageResponse?
                val errorsMap: HashMap<String, List<String>>
                // Same mapping as fetchMessage, but the display type and code fall back to ""
                // instead of the StringTable entry.
                val displayType: String = body?.displayType ?: ""
                errorsMap = body?.errors ?: hashMapOf()
                Result.Failed(
                    message = message,
                    errorsMap,
                    displayType,
                    result.statusCode == 403,
                    body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

}
