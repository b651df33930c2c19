/*
 * Turns calls on BankingApi into the app's Result type. Each suspend method sends its argument to
 * one API method and maps the ApiResult it gets back. Success becomes Success holding the
 * response's data field. HttpError becomes Failed, filled from the error body. NetworkError and
 * UnknownError become Failed carrying only a message. The class keeps no state besides api, so its
 * methods do not depend on one another or on the order they are called in.
 */
package app.auth6

import app.api.BankingApi
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.Result.Failed
import com.garvanix.android.models.Result.Success
import com.garvanix.android.models.User
import request.ApiRequest
import app.net.result.ApiResult
import strings.StringTable

/**
 * The api is passed in by the constructor and is the only dependency; every method below goes
 * through it.
 */
class UserRepository(
    val api: BankingApi
) {
    /**
     * Sends loginRequest to api.notRegisteredAuth and returns the User in the response's data on
     * success.
     */
    suspend fun loginUser(loginRequest: ApiRequest): Result<User> {
        return when (val result = api.notRegisteredAuth(loginRequest)) {
            is ApiResult.Success -> {
                Success(result.value.data)
            }

            is ApiResult.HttpError -> {
                // The cast accepts null or a GenericErrorMessageResponse. Any other body type
                // throws ClassCastException out of this method instead of producing Failed.
                val body: GenericErrorMessageResponse? =
                    result.body as GenericErrorMessageResponse?
                Failed(
                    message = result.responseErrorMessage(),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType ?: StringTable.get(9856),
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: StringTable.get(9856)
                )
            }

            is ApiResult.NetworkError -> Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Calls api.resendOacRegister and yields BraleFenCodeData on success. The HTTP error handling
     * matches loginUser except for the empty-string fallbacks.
     */
    suspend fun requestActivationCode(request: ApiRequest): Result<BraleFenCodeData> {
        return when (val result = api.resendOacRegister(request)) {
            is ApiResult.Success -> {
                Success(result.value.data)
            }

            is ApiResult.HttpError -> {
                val body: GenericErrorMessageResponse? =
                    result.body as GenericErrorMessageResponse?
                Failed(
                    message = result.responseErrorMessage(),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                )
            }

            is ApiResult.NetworkError -> Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Calls api.resendRegisterOtp despite the method name, and yields BraleFenCodeData. Errors are
     * mapped as in requestActivationCode.
     */
    suspend fun verifyActivationCode(request: ApiRequest): Result<BraleFenCodeData> {
        return when (val result = api.resendRegisterOtp(request)) {
            is ApiResult.Success -> {
                Success(result.value.data)
            }

            is ApiResult.HttpError -> {
                val body: GenericErrorMessageResponse? =
                    result.body as GenericErrorMessageResponse?
                Failed(
                    message = result.responseErrorMessage(),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                )
            }

            is ApiResult.NetworkError -> Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Calls api.resendNotRegisteredOtp and yields BraleFenCodeData. Any change to the error
     * mapping has to be repeated in every method, because each one copies the same branch.
     */
    suspend fun fetchActivationData(request: ApiRequest): Result<BraleFenCodeData> {
        return when (val result = api.resendNotRegisteredOtp(request)) {
            is ApiResult.Success -> {
                Success(result.value.data)
            }

            is ApiResult.HttpError -> {
                val body: GenericErrorMessageResponse? =
                    result.body as GenericErrorMessageResponse?
                Failed(
                    message = result.responseErrorMessage(),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                )
            }

            is ApiResult.NetworkError -> Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Calls api.registerDeviceOac and yields BraleFenCodeData. A 403 here also sets isForceLogout.
     */
    suspend fun sendActivationCode(request: ApiRequest): Result<BraleFenCodeData> {
        return when (val result = api.registerDeviceOac(request)) {
            is ApiResult.Success -> {
                Success(result.value.data)
            }

            is ApiResult.HttpError -> {
                val body: GenericErrorMessageResponse? =
                    result.body as GenericErrorMessageResponse?
                Failed(
                    message = result.responseErrorMessage(),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                )
            }

            is ApiResult.NetworkError -> Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * This is the only method that takes a raw Map instead of an ApiRequest. It passes the map
     * unchanged to api.registerOtpNotRegistered and returns a User.
     */
    suspend fun updateProfile(batch: Map<String, Any>): Result<User> {
        return when (val result = api.registerOtpNotRegistered(batch)) {
            is ApiResult.Success -> {
                Success(result.value.data)
            }

            is ApiResult.HttpError -> {
                val body: GenericErrorMessageResponse? =
                    result.body as GenericErrorMessageResponse?
                Failed(
                    message = result.responseErrorMessage(),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                )
            }

            is ApiResult.NetworkError -> Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Calls api.authNotRegisteredOtp and returns a User, with the same error mapping as the other
     * empty-fallback methods.
     */
    suspend fun refreshUser(request: ApiRequest): Result<User> {
        return when (val result = api.authNotRegisteredOtp(request)) {
            is ApiResult.Success -> {
                // The data field is wrapped as it arrives; no check is made for a null or empty
                // user here.
                Success(result.value.data)
            }

            is ApiResult.HttpError -> {
                // Same cast rule as in loginUser: only a null or GenericErrorMessageResponse body
                // reaches the Failed fields.
                val body: GenericErrorMessageResponse? =
                    result.body as GenericErrorMessageResponse?
                Failed(
                    message = result.responseErrorMessage(),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                )
            }

            is ApiResult.NetworkError -> Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Failed(result.unexpectedErrorMessage())
        }
    }
}
