/*
 * Wraps card lock and unlock calls on BankingApi and converts each ApiResult into the app's Result
 * type, so callers never see transport-level outcomes. Every method calls one service endpoint and
 * maps all four ApiResult cases. Success becomes Result.Success, carrying the response's data, its
 * message or the whole response value. HttpError becomes Result.Failed with the error message,
 * validation map, display type, error code and a forced-logout flag. NetworkError and UnknownError
 * become Result.Failed with only a message; the class holds no state beyond the injected service,
 * so its methods can be called in any order.
 */
package app.coroutine3

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericResponseData
import com.garvanix.android.models.InitializeCreditCardUnlockData
import com.garvanix.android.models.InitializeUnlockMFAData
import com.garvanix.android.models.Result
import request.ApiRequest
import strings.StringTable

/**
 * The service is the only dependency, and every method suspends on exactly one call to it.
 */
class UnlockRepository(val service: BankingApi) {
    /**
     * Success yields only the response's message string. This is the one method whose HTTP-error
     * fallbacks for displayType and errorCode come from StringTable rather than an empty string.
     */
    suspend fun getMessage2(request: ApiRequest): Result<String> {
        // On HttpError, errorCode prefers body.errorCode, then body.code, then the fallback. For
        // example, errorCode null with code 42 gives "42", and a null body gives the fallback.
        // validation is an empty map when the body or its errors are null. isForceLogout is true
        // only for status 403, so a 401 does not set it.
        return when (val result = service.lockCreditCard(request)) {
            is ApiResult.Success -> Result.Success(result.value.message)
            is ApiResult.HttpError -> Result.Failed(
                message = result.responseErrorMessage,
                validation = result.body?.errors ?: hashMapOf(),
                displayType = result.body?.displayType ?: StringTable.get(18693),
                isForceLogout = result.statusCode == 403,
                errorCode = (result.body?.errorCode?.toString() ?: result.body?.code?.toString())
                    ?: StringTable.get(18693)
            )

            is ApiResult.NetworkError -> Result.Failed(
                message = result.networkErrorMessage
            )

            is ApiResult.UnknownError -> Result.Failed(
                message = result.unexpectedErrorMessage,
            )
        }
    }

    /**
     * Unwraps the response's data field on success; HTTP-error display type and code default to an
     * empty string when the body lacks them.
     */
    suspend fun getCreditCardUnlockData(request: ApiRequest): Result<InitializeCreditCardUnlockData> {
        return when (val result = service.initializeCreditCardUnlock(request)) {
            is ApiResult.Success -> Result.Success(result.value.data)
            is ApiResult.HttpError -> Result.Failed(
                message = result.responseErrorMessage,
                validation = result.body?.errors ?: hashMapOf(),
                displayType = result.body?.displayType ?: "",
                isForceLogout = result.statusCode == 403,
                errorCode = (result.body?.errorCode?.toString() ?: result.body?.code?.toString())
                    ?: "",
            )

            is ApiResult.NetworkError -> Result.Failed(
                message = result.networkErrorMessage,
            )

            is ApiResult.UnknownError -> Result.Failed(
                message = result.unexpectedErrorMessage,
            )
        }
    }

    /**
     * Success passes the whole response value through rather than a data field, which is why the
     * result type is Result<Any?>.
     */
    suspend fun getGenericResult(request: ApiRequest): Result<Any?> {
        return when (val result = service.authUnlockCreditCardBio(request)) {
            is ApiResult.Success -> Result.Success(result.value)
            is ApiResult.HttpError -> Result.Failed(
                message = result.responseErrorMessage,
                validation = result.body?.errors ?: hashMapOf(),
                displayType = result.body?.displayType ?: "",
                isForceLogout = result.statusCode == 403,
                errorCode = (result.body?.errorCode?.toString() ?: result.body?.code?.toString())
                    ?: "",
            )

            is ApiResult.NetworkError -> Result.Failed(
                message = result.networkErrorMessage,
            )

            is ApiResult.UnknownError -> Result.Failed(
                message = result.unexpectedErrorMessage
            )
        }
    }

    /**
     * The unparenthesised elvis chain groups from the right, so the lookup order is errorCode,
     * then code, then "", the same as in the other methods.
     */
    suspend fun getUnlockMfaData(request: ApiRequest): Result<InitializeUnlockMFAData> {
        return when (val result = service.initializeUnlockMfa(request)) {
            is ApiResult.Success -> Result.Success(result.value.data)

            is ApiResult.HttpError -> Result.Failed(
                message = result.responseErrorMessage,
                validation = result.body?.errors ?: hashMapOf(),
                displayType = result.body?.displayType ?: "",
                isForceLogout = result.statusCode == 403,
                errorCode = result.body?.errorCode?.toString() ?: result.body?.code?.toString() ?: ""
            )

            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage)
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage)
        }
    }

    /**
     * Like getGenericResult, success returns the whole response value rather than unwrapping data.
     */
    suspend fun getRawData(request: ApiRequest): Result<Any?> {
        return when (val result = service.authCreditCardUnlockedMfa(request)) {
            is ApiResult.Success -> Result.Success(result.value)
            is ApiResult.HttpError -> Result.Failed(
                message = result.responseErrorMessage,
                validation = result.body?.errors ?: hashMapOf(),
                displayType = result.body?.displayType ?: "",
                isForceLogout = result.statusCode == 403,
                errorCode = (result.body?.errorCode?.toString() ?: result.body?.code?.toString())
                    ?: "",
            )

            is ApiResult.NetworkError -> Result.Failed(
                message = result.networkErrorMessage,
            )

            is ApiResult.UnknownError -> Result.Failed(
                message = result.unexpectedErrorMessage
            )
        }
    }

    /**
     * Takes a plain string instead of an ApiRequest and hands it unchanged to
     * resendUnlockedCreditOtp. The success type matches getCreditCardUnlockData, so callers can
     * treat both results the same way.
     */
    suspend fun getCreditCardUnlockDataFor(value: String): Result<InitializeCreditCardUnlockData> {
        return when (val result = service.resendUnlockedCreditOtp(value)) {
            is ApiResult.Success -> Result.Success(result.value.data)
            is ApiResult.HttpError -> Result.Failed(
                message = result.responseErrorMessage,
                validation = result.body?.errors ?: hashMapOf(),
                displayType = result.body?.displayType ?: "",
                isForceLogout = result.statusCode == 403,
                errorCode = (result.body?.errorCode?.toString() ?: result.body?.code?.toString())
                    ?: "",
            )

            is ApiResult.NetworkError -> Result.Failed(
                message = result.networkErrorMessage,
            )

            is ApiResult.UnknownError -> Result.Failed(
                message = result.unexpectedErrorMessage,
            )
        }
    }

    /**
     * Success unwraps data as GenericResponseData; failures use the same mapping as the other
     * methods, with empty-string fallbacks.
     */
    suspend fun getGenericResponseData(request: ApiRequest): Result<GenericResponseData> {
        return when (val result = service.unlockCreditCardControl(request)) {
            is ApiResult.Success -> Result.Success(result.value.data)
            is ApiResult.HttpError -> Result.Failed(
                message = result.responseErrorMessage,
                validation = result.body?.errors ?: hashMapOf(),
                displayType = result.body?.displayType ?: "",
                isForceLogout = result.statusCode == 403,
                errorCode = (result.body?.errorCode?.toString() ?: result.body?.code?.toString())
                    ?: "",
            )

            is ApiResult.NetworkError -> Result.Failed(
                message = result.networkErrorMessage,
            )

            is ApiResult.UnknownError -> Result.Failed(
                message = result.unexpectedErrorMessage,
            )
        }
    }
}
