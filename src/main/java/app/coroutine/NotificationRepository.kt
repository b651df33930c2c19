/*
 * Wraps the notification calls of BankingApi as suspend functions and turns each ApiResult into
 * the app's Result type. Every method follows the same path: it awaits one api call, then casts a
 * Success body to the expected response model and unwraps its data field. For an HTTP error it
 * maps the body to a Result.Failed carrying the message, validation errors, display type,
 * force-logout flag and error code. Network and unknown errors become a Failed built from a
 * generated message alone. The repository holds no state besides the injected api, and no method
 * here depends on another having run first.
 */
package app.coroutine

import app.api.BankingApi
import app.net.result.ApiResult
import request.ApiRequest
import app.strings.StringTable
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.AllNotificationData
import com.garvanix.android.models.AllNotificationResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.NotificationListData
import com.garvanix.android.models.NotificationResponse
import com.garvanix.android.models.NotificationSuccessMessageResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.SplashNotifData
import com.garvanix.android.models.SplashNotifResponse

/**
 * The api is the only dependency, and each method makes exactly one call on it, with no retrying
 * or caching.
 */
class NotificationRepository(private val api: BankingApi) {


    /**
     * Returns only the data field of AllNotificationResponse, not the response wrapper. The when
     * is an expression with no else branch, so it compiles only while these four ApiResult cases
     * are exhaustive, and a new subtype would need a branch in every method.
     */
    suspend fun getAllNotifications(
        request: ApiRequest,
    ): Result<AllNotificationData> =
        when (val result = api.getNotifications(request)) {
            is ApiResult.Success -> {
                // Precondition: a Success body must be an AllNotificationResponse, because any
                // other type, or null, makes this cast throw instead of producing Result.Failed.
                val responseBody = result.body as AllNotificationResponse
                Result.Success(responseBody.data)
            }

            is ApiResult.HttpError -> {
                // The error body is read as an optional GenericErrorMessageResponse, so a null
                // body falls back to an empty validation map, an empty display type and an empty
                // error code, while a non-null body of another type makes the cast throw. A 403
                // status alone sets isForceLogout. The error code prefers errorCode, then code:
                // with errorCode null and code 42 the result is "42".
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = (result.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                    displayType = (result.body as GenericErrorMessageResponse?)?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = (result.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (result.body as GenericErrorMessageResponse?)?.code?.toString() ?: "",
                )
            }

            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))

            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))

        }

    /**
     * Takes no request and loads the splash notification through api.getSplashNotifications.
     */
    suspend fun getSplashNotification(): Result<SplashNotifData> =
        when (val result = api.getSplashNotifications()) {
            is ApiResult.Success -> {
                // The same cast rule as the other Success branches applies, so the body must be a
                // SplashNotifResponse or the call throws.
                val responseBody = result.body as SplashNotifResponse
                Result.Success(responseBody.data)
            }

            is ApiResult.HttpError -> {
                // Mapped the same way as in getAllNotifications. For example, a 500 status with a
                // null body gives isForceLogout false and empty strings for displayType and
                // errorCode.
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = (result.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                    displayType = (result.body as GenericErrorMessageResponse?)?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = (result.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (result.body as GenericErrorMessageResponse?)?.code?.toString() ?: "",
                )
            }

            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))

            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))

        }

    /**
     * Sends id and request through api.updateNotification and returns the data of the
     * NotificationResponse body as NotificationListData.
     */
    suspend fun getNotificationList(id: Int, request: ApiRequest): Result<NotificationListData> =
        when (val result = api.updateNotification(id, request)) {
            is ApiResult.Success -> {
                val responseBody = result.body as NotificationResponse
                Result.Success(responseBody.data)
            }

            is ApiResult.HttpError -> {
                // Any status other than 403, including 401, leaves isForceLogout false.
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = (result.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                    displayType = (result.body as GenericErrorMessageResponse?)?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = (result.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (result.body as GenericErrorMessageResponse?)?.code?.toString() ?: "",
                )
            }

            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))

            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))

        }

    /**
     * Goes through api.readAllNotifications, and success yields the String held in the data field
     * of NotificationSuccessMessageResponse.
     */
    suspend fun markAllAsRead(request: ApiRequest): Result<String> =
        when (val result = api.readAllNotifications(request)) {
            is ApiResult.Success -> {
                // This body type is shared by all four methods that return Result<String>.
                val responseBody = result.body as NotificationSuccessMessageResponse
                Result.Success(responseBody.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = (result.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                    displayType = (result.body as GenericErrorMessageResponse?)?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = (result.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (result.body as GenericErrorMessageResponse?)?.code?.toString() ?: "",
                )
            }

            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))

            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))

        }

    /**
     * Calls api.readNotification with the given id and request and returns the success body's data
     * string.
     */
    suspend fun deleteNotification(id: Int, request: ApiRequest): Result<String> =
        when (val result = api.readNotification(id, request)) {
            is ApiResult.Success -> {
                val responseBody = result.body as NotificationSuccessMessageResponse
                Result.Success(responseBody.data)
            }

            is ApiResult.HttpError -> {
                // When the body carries both errorCode and code, only errorCode is used, and code
                // is consulted only when errorCode is null.
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = (result.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                    displayType = (result.body as GenericErrorMessageResponse?)?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = (result.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (result.body as GenericErrorMessageResponse?)?.code?.toString() ?: "",
                )
            }

            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))

            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))

        }

    /**
     * Calls api.deleteNotification with id and request. Its error mapping differs from every other
     * method in its fallbacks.
     */
    suspend fun markAsRead(id: Int, request: ApiRequest): Result<String> =
        when (val result = api.deleteNotification(id, request)) {
            is ApiResult.Success -> {
                val responseBody = result.body as NotificationSuccessMessageResponse
                Result.Success(responseBody.data)
            }

            is ApiResult.HttpError -> {
                // A missing displayType, or a missing errorCode and code, falls back to
                // StringTable.get(3214) instead of an empty string. A null error body therefore
                // yields that table entry in both fields.
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = (result.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                    displayType = (result.body as GenericErrorMessageResponse?)?.displayType
                        ?: StringTable.get(3214),
                    isForceLogout = result.statusCode == 403,
                    errorCode = (result.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (result.body as GenericErrorMessageResponse?)?.code?.toString() ?: StringTable.get(3214),
                )
            }

            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))

            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))

        }

    /**
     * Takes no arguments, calls api.getSplashClose and returns the success data string unchanged.
     */
    suspend fun clearNotifications(): Result<String> =
        when (val result = api.getSplashClose()) {
            is ApiResult.Success -> {
                val responseBody = result.body as NotificationSuccessMessageResponse
                Result.Success(responseBody.data)
            }

            is ApiResult.HttpError -> {
                // In every method, the NetworkError and UnknownError branches pass only a message.
                // The remaining Failed fields take Result.Failed's own defaults, so validation,
                // displayType and errorCode are never filled from a response body there.
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = (result.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                    displayType = (result.body as GenericErrorMessageResponse?)?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = (result.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (result.body as GenericErrorMessageResponse?)?.code?.toString() ?: "",
                )
            }

            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))

            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))

        }
}
