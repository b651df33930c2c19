/*
 * Turns three BankingApi calls into the app's Result type. Each method makes one call and branches
 * on the ApiResult it gets back. A success returns the data field of the payload. An HTTP error
 * becomes a Failed built from the error body when that body is a GenericErrorMessageResponse.
 * Network and unknown errors carry only a message. The class keeps no state apart from api, so the
 * methods can be called in any order.
 */
package app.banking

import app.api.BankingApi
import app.net.result.ApiResult
import request.ApiRequest
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.OrderCheckbookResultData
import com.garvanix.android.models.Result
import com.garvanix.android.models.User

/**
 * Each method is a suspend function, so it must be called from a coroutine, and nothing is cached
 * between calls.
 */
class BankingRepository(private val api: BankingApi) {
    /**
     * Sends request for checkbookId to api.sendCheckbookOtp and returns the success payload's data
     * as GenericUserData.
     */
    suspend fun fetchGenericUserData(checkbookId: Int, request: ApiRequest): Result<GenericUserData> {
        return when (val result = api.sendCheckbookOtp(checkbookId, request)) {
            is ApiResult.Success -> Result.Success(result.value.data)
            is ApiResult.HttpError -> {
                // Any other body type, or a null body, becomes null here, so every field below
                // takes its fallback instead of throwing.
                val body = result.body as? GenericErrorMessageResponse
                // isForceLogout is true only for status 403, so a 401 gives false. errorCode tries
                // body.errorCode first, then body.code, then the value of hhk.g_2.a(17072), which
                // is also used when displayType is missing.
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType ?: hhk.g_2.a(17072),
                    isForceLogout = result.code == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: hhk.g_2.a(17072)
                )
            }

            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Takes a String checkbookId and calls api.validateCheckbookOtp. Unlike fetchGenericUserData,
     * a missing displayType or error code falls back to an empty string.
     */
    suspend fun orderCheckbook(checkbookId: String, request: ApiRequest): Result<OrderCheckbookResultData> {
        return when (val result = api.validateCheckbookOtp(checkbookId, request)) {
            is ApiResult.Success -> Result.Success(result.value.data)
            is ApiResult.HttpError -> {
                val body = result.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                )
            }

            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Sends only checkbookId, with no request body, to api.resendCheckbookOtp and returns the
     * payload's data as a User.
     */
    suspend fun login(checkbookId: String): Result<User> {
        return when (val result = api.resendCheckbookOtp(checkbookId)) {
            is ApiResult.Success -> Result.Success(result.value.data)
            is ApiResult.HttpError -> {
                val body = result.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                )
            }

            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }
}
