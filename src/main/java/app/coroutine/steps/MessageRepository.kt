/*
 * Turns the outcome of four BankingApi calls into a Result<String>, one suspend method per call.
 * Every method follows the same path. A success yields the message from a GenericMessageResponse
 * body. An HTTP error is unpacked into a message, field errors, display type, a 403 flag and an
 * error code. Network and unknown errors each pass only a message. The methods share only the
 * injected api and keep no state between calls.
 */
package app.coroutine.steps

import app.api.BankingApi
import app.net.result.ApiResult
import request.ApiRequest
import app.strings.StringTable
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericMessageResponse
import com.garvanix.android.models.Result

/**
 * The api is the only dependency, and callers can read it; the methods call it directly, with no
 * retry or caching.
 */
class MessageRepository(
    val api: BankingApi
) {

    /**
     * Calls api.deleteSavedBillerById(id). It is the only method whose missing display type and
     * error code fall back to StringTable.lookup(32509) instead of empty text.
     */
    suspend fun fetchMessage(id: Int): Result<String> {
        return when (val result = api.deleteSavedBillerById(id)) {
            is ApiResult.Success -> {
                // The success body must be a GenericMessageResponse, or this unchecked cast throws
                // ClassCastException inside the coroutine.
                Result.Success((result.body as GenericMessageResponse).message)
            }
            is ApiResult.HttpError -> {
                val message = result.responseErrorMessage

                // The nullable cast lets a null body give a null errorBody, so errors, displayType
                // and errorCode all take their fallbacks. A non-null body of another type still
                // throws ClassCastException.
                val errorBody = result.body as GenericErrorMessageResponse?

                val errors: HashMap<String, List<String>> =
                    errorBody?.errors ?: hashMapOf()

                // Same fallback for the display type and the error code
                val fallback = StringTable.lookup(32509)

                val displayType = errorBody?.displayType ?: fallback

                // Only status 403 exactly sets this flag; 401 or 404 leave it false.
                val is403 = result.statusCode == 403

                // errorCode is tried first, then code, then the fallback. For example, errorCode
                // null and code 42 gives "42", while errorCode 7 and code 42 gives "7".
                val errorCode =
                    errorBody?.errorCode?.toString()
                        ?: errorBody?.code?.toString()
                        ?: fallback

                Result.Failed(
                    message,
                    errors,
                    displayType,
                    is403,
                    errorCode
                )
            }
            is ApiResult.NetworkError -> {
                // Only the network error message is passed, so the failure carries no field
                // errors, display type or code from here.
                Result.Failed(
                    result.networkErrorMessage
                )
            }
            is ApiResult.UnknownError -> {
                // An unknown error also yields a failure built from its message alone.
                Result.Failed(
                    result.unexpectedErrorMessage
                )
            }
        }
    }

    /**
     * Calls api.deletePayee(id) and maps it exactly as fetchMessage does, except that displayType
     * and errorCode default to empty strings.
     */
    suspend fun fetchMessageWithDefaults(id: Int): Result<String> {
        return when (val result = api.deletePayee(id)) {
            is ApiResult.Success -> {
                Result.Success((result.body as GenericMessageResponse).message)
            }
            is ApiResult.HttpError -> {
                val message = result.responseErrorMessage

                val errorBody = result.body as GenericErrorMessageResponse?

                val errors: HashMap<String, List<String>> =
                    errorBody?.errors ?: hashMapOf()

                // Unlike fetchMessage, there is no StringTable lookup here; a missing display type
                // becomes an empty string.
                val displayType = errorBody?.displayType ?: ""

                val is403 = result.statusCode == 403

                val errorCode =
                    errorBody?.errorCode?.toString()
                        ?: errorBody?.code?.toString()
                        ?: ""

                Result.Failed(
                    message,
                    errors,
                    displayType,
                    is403,
                    errorCode
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    result.networkErrorMessage
                )
            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    result.unexpectedErrorMessage
                )
            }
        }
    }

    /**
     * Sends request unchanged to api.updateSavedBiller(id, request). The mapping is the same as
     * fetchMessageWithDefaults, with empty-string fallbacks.
     */
    suspend fun fetchMessageForRequest(
        id: Int,
        request: ApiRequest
    ): Result<String> {
        return when (val result = api.updateSavedBiller(id, request)) {
            is ApiResult.Success -> {
                Result.Success((result.body as GenericMessageResponse).message)
            }
            is ApiResult.HttpError -> {
                val message = result.responseErrorMessage

                val errorBody = result.body as GenericErrorMessageResponse?

                val errors: HashMap<String, List<String>> =
                    errorBody?.errors ?: hashMapOf()

                val displayType = errorBody?.displayType ?: ""

                val is403 = result.statusCode == 403

                val errorCode =
                    errorBody?.errorCode?.toString()
                        ?: errorBody?.code?.toString()
                        ?: ""

                Result.Failed(
                    message,
                    errors,
                    displayType,
                    is403,
                    errorCode
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    result.networkErrorMessage
                )
            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    result.unexpectedErrorMessage
                )
            }
        }
    }

    /**
     * Sends request unchanged to api.updateFundTransferPayee(id, request). It suspends and maps
     * the result like the other update method, with empty-string fallbacks.
     */
    suspend fun fetchMessageForRequestAsync(
        id: Int,
        request: ApiRequest
    ): Result<String> {
        return when (val result = api.updateFundTransferPayee(id, request)) {
            is ApiResult.Success -> {
                Result.Success((result.body as GenericMessageResponse).message)
            }
            is ApiResult.HttpError -> {
                val message = result.responseErrorMessage

                val errorBody = result.body as GenericErrorMessageResponse?

                val errors: HashMap<String, List<String>> =
                    errorBody?.errors ?: hashMapOf()

                val displayType = errorBody?.displayType ?: ""

                // The 403 check matches the other methods, so callers can treat this status the
                // same way whichever call failed.
                val is403 = result.statusCode == 403

                val errorCode =
                    errorBody?.errorCode?.toString()
                        ?: errorBody?.code?.toString()
                        ?: ""

                Result.Failed(
                    message,
                    errors,
                    displayType,
                    is403,
                    errorCode
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    result.networkErrorMessage
                )
            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    result.unexpectedErrorMessage
                )
            }
        }
    }
}
