/*
 * Turns each onboarding and sign-in call on BankingApi into a Result, so callers do not handle
 * ApiResult themselves. Each method makes one api call and maps the outcome the same way. A
 * success body is cast and its data unwrapped. An HTTP error becomes Result.Failed, with the
 * message, validation map, display type and error code read from a GenericErrorMessageResponse
 * body, and a 403 status sets isForceLogout. Network and unknown errors become Failed with only a
 * message. The repository keeps no state beyond api, so the order of calls in an onboarding flow
 * is up to the caller.
 */
package app.auth.activation

import request.ApiRequest
import app.api.BankingApi
import app.net.result.ApiResult
import app.strings.StringLookup
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.AuthResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.BraleFenCodeResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.User

/**
 * Method names differ from the api calls they make, so trace each method by the call in its when
 * subject, not by its name. Because no result is cached, calling a method twice sends two
 * requests.
 */
class ActivationRepository(private val api: BankingApi) {

    /**
     * Calls resendOnboardingOac. It is the only method here whose missing display type or error
     * code falls back to StringLookup.get(10125). The others fall back to an empty string, so code
     * that checks for "" behaves differently for this method.
     */
    suspend fun fetchActivationCode(userName: String): Result<BraleFenCodeData> {
        // The when has no else branch, so it must cover every ApiResult case, and a new case will
        // not compile until each method handles it. A Success body is cast to
        // BraleFenCodeResponse, so any other body type throws ClassCastException instead
        // of returning Failed. Network and unknown failures pass only a message, with nothing
        // taken from a response.
        return when (val result = api.resendOnboardingOac(userName)) {
            is ApiResult.Success -> Result.Success((result.body as BraleFenCodeResponse).data)
            is ApiResult.HttpError -> {
                // The nullable cast lets an HTTP error with no body pass as null, and each field
                // below then takes its default. A non-null body of another type throws
                // ClassCastException here.
                val errorBody = result.body as GenericErrorMessageResponse?
                // Default used when the error body has no display type or error code
                val fallback = StringLookup.get(10125)
                // For example, a body with errorCode null and code 42 gives errorCode "42". With
                // no body at all, validation is an empty map and both displayType and errorCode
                // equal fallback. Only status 403 sets isForceLogout, so 401 gives false.
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: fallback,
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: fallback
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Calls resendOnboardingOtp. The mapping matches fetchActivationCode, except that a missing
     * display type or error code becomes "".
     */
    suspend fun requestActivationCode(userName: String): Result<BraleFenCodeData> {
        return when (val result = api.resendOnboardingOtp(userName)) {
            is ApiResult.Success -> Result.Success((result.body as BraleFenCodeResponse).data)
            is ApiResult.HttpError -> {
                // When there is no error body, message still comes from
                // responseErrorMessage(result), while validation is an empty map and displayType
                // and errorCode are "".
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Passes request unchanged to onboardAccount and unwraps BraleFenCodeData from a
     * BraleFenCodeResponse on success.
     */
    suspend fun activateWithRequest(request: ApiRequest): Result<BraleFenCodeData> {
        return when (val result = api.onboardAccount(request)) {
            is ApiResult.Success -> Result.Success((result.body as BraleFenCodeResponse).data)
            is ApiResult.HttpError -> {
                // errorCode prefers errorBody.errorCode, then errorBody.code, then "". With
                // errorCode 7 and code 9 the result is "7".
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Passes request to onboardCredit. Its success and failure mapping match activateWithRequest.
     */
    suspend fun verifyActivationRequest(request: ApiRequest): Result<BraleFenCodeData> {
        return when (val result = api.onboardCredit(request)) {
            is ApiResult.Success -> Result.Success((result.body as BraleFenCodeResponse).data)
            is ApiResult.HttpError -> {
                // A 403 here marks the failure with isForceLogout, as it does in every method of
                // this class.
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Passes request to onboardDebit. It returns BraleFenCodeData on success, with the same ""
     * defaults on failure.
     */
    suspend fun submitActivationRequest(request: ApiRequest): Result<BraleFenCodeData> {
        return when (val result = api.onboardDebit(request)) {
            is ApiResult.Success -> Result.Success((result.body as BraleFenCodeResponse).data)
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Calls authOnboardingCode with both userName and request. Unlike the code methods, it casts a
     * success body to AuthResponse and returns its User data.
     */
    suspend fun loginWithCredentials(userName: String, request: ApiRequest): Result<User> {
        return when (val result = api.authOnboardingCode(userName, request)) {
            is ApiResult.Success -> Result.Success((result.body as AuthResponse).data)
            is ApiResult.HttpError -> {
                // A success body that is not an AuthResponse throws ClassCastException at the cast
                // above, while an HTTP error body is still read as GenericErrorMessageResponse.
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Sends only userName to confirmOnboardingCode and returns BraleFenCodeData from a
     * BraleFenCodeResponse on success.
     */
    suspend fun fetchActivationCodeStatus(userName: String): Result<BraleFenCodeData> {
        return when (val result = api.confirmOnboardingCode(userName)) {
            is ApiResult.Success -> Result.Success((result.body as BraleFenCodeResponse).data)
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Returns a User from AuthResponse. The success cast expects AuthResponse, not
     * BraleFenCodeResponse.
     */
    suspend fun loginWithRequest(request: ApiRequest): Result<User> {
        // Calls createOnboardingUser with request alone, with no userName.
        return when (val result = api.createOnboardingUser(request)) {
            is ApiResult.Success -> Result.Success((result.body as AuthResponse).data)
            is ApiResult.HttpError -> {
                // The failure mapping matches the other User-returning method,
                // loginWithCredentials, with validation defaulting to an empty map and the text
                // fields to "".
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Calls validateOnboardingOac with userName and request. It pairs by api name with
     * fetchActivationCode but uses "" rather than the StringLookup fallback for missing fields.
     */
    suspend fun activateWithCodeAndRequest(userName: String, request: ApiRequest): Result<BraleFenCodeData> {
        return when (val result = api.validateOnboardingOac(userName, request)) {
            is ApiResult.Success -> Result.Success((result.body as BraleFenCodeResponse).data)
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Calls validateOnboardingOtp with userName and request. It pairs by api name with
     * requestActivationCode, and both use "" as the default for missing fields.
     */
    suspend fun resendActivationCode(userName: String, request: ApiRequest): Result<BraleFenCodeData> {
        return when (val result = api.validateOnboardingOtp(userName, request)) {
            is ApiResult.Success -> Result.Success((result.body as BraleFenCodeResponse).data)
            is ApiResult.HttpError -> {
                // Validation errors come from errorBody.errors as given. An absent map becomes a
                // new empty HashMap, so callers get a map even when the server sends none.
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }
}
