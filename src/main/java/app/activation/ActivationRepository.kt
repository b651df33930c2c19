/*
 * Turns the enrollment and activation calls of BankingApi into Result values for the activation
 * flow. Each of the nine suspend methods makes exactly one call on apiService and maps the four
 * ApiResult cases the same way: Success yields its payload, HttpError yields a Failed with
 * message, validation map, display type, force-logout flag and error code, and NetworkError or
 * UnknownError yield a Failed with only a message. Seven methods return BraleFenCodeData and two
 * return a plain message String. The methods share no state apart from apiService, so they may be
 * called in any order or repeated.
 */
package app.activation

import app.api.BankingApi
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericMessageResponse
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.BraleFenCodeResponse
import com.garvanix.android.models.Result
import java.net.HttpURLConnection
import request.ApiRequest
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage

/**
 * apiService is the only field and is never reassigned, so each method's result depends only on
 * its argument and the response of its single API call.
 */
class ActivationRepository(val apiService: BankingApi) {

    /**
     * Sends the request through apiService.enrollAccount and returns the BraleFenCodeData from the
     * success body, or a Failed built from the error response.
     */
    suspend fun loadActivationData(
        activationData: ApiRequest
    ): Result<BraleFenCodeData> {
        // The when is used as the return value and has no else branch, so it compiles only while
        // these four cases cover every ApiResult; adding another subtype makes each method in this
        // class fail to compile until it is handled.
        return when (val response = apiService.enrollAccount(activationData)) {
            is ApiResult.Success -> {
                // The success body must be an BraleFenCodeResponse; any other type makes
                // this cast throw ClassCastException, and nothing here catches it.
                val data = (response.body as BraleFenCodeResponse).data
                // The payload is passed on as it came from the response, with no checks or
                // changes.
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                // The error body is cast to a nullable GenericErrorMessageResponse, and every
                // field has a fallback when it is null. For example, a 403 whose body has
                // errorCode null and code 7 gives isForceLogout true and errorCode "7". A 401 with
                // no body gives isForceLogout false, an empty validation map, an empty displayType
                // and an empty errorCode.
                Result.Failed (
                    message = responseErrorMessage(response),
                    validation = (response.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                    displayType = (response.body  as GenericErrorMessageResponse?)?.displayType ?: "",
                    isForceLogout = response.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errorCode =   (response.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?:
                    (response.body as GenericErrorMessageResponse?)?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> {
                // Only a message is passed, so validation, displayType, isForceLogout and
                // errorCode keep whatever Result.Failed uses when they are omitted.
                Result.Failed(
                    networkErrorMessage(response)
                )
            }
            is ApiResult.UnknownError -> {
                // Unknown errors are mapped like network errors, with only a message built from
                // the response.
                Result.Failed(
                    unexpectedErrorMessage(response)
                )
            }
        }
    }

    /**
     * Calls apiService.createEnrollAccountFirst and maps the result exactly as loadActivationData
     * does. The five ApiRequest methods repeat this mapping, so a change to one must be copied
     * into the others.
     */
    suspend fun refreshActivationData(
        activationData: ApiRequest
    ): Result<BraleFenCodeData> {
        return when (val response = apiService.createEnrollAccountFirst(activationData)) {
            is ApiResult.Success -> {
                // The same unchecked cast applies as in loadActivationData: a success body of any
                // other type throws here.
                val data = (response.body as BraleFenCodeResponse).data
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                Result.Failed (
                    message = responseErrorMessage(response),
                    validation = (response.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                    displayType = (response.body  as GenericErrorMessageResponse?)?.displayType ?: "",
                    isForceLogout = response.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errorCode =   (response.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?:
                    (response.body as GenericErrorMessageResponse?)?.code?.toString() ?: ""

                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(response)
                )
            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    unexpectedErrorMessage(response)
                )
            }
        }
    }

    /**
     * Calls apiService.enrollCreditCard with the given request and maps success and failure as in
     * the methods above.
     */
    suspend fun verifyActivationData(
        verifyData: ApiRequest
    ): Result<BraleFenCodeData> {
        return when (val response = apiService.enrollCreditCard(verifyData)) {
            is ApiResult.Success -> {
                val data = (response.body as BraleFenCodeResponse).data
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                Result.Failed (
                    message = responseErrorMessage(response),
                    validation = (response.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                    displayType = (response.body  as GenericErrorMessageResponse?)?.displayType ?: "",
                    isForceLogout = response.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errorCode =   (response.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?:
                    (response.body as GenericErrorMessageResponse?)?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(response)
                )
            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    unexpectedErrorMessage(response)
                )
            }
        }
    }

    /**
     * Calls apiService.enrollCardFirst and returns its BraleFenCodeData, with the same error
     * mapping as loadActivationData.
     */
    suspend fun resendActivationData(
        activationData: ApiRequest
    ): Result<BraleFenCodeData> {
        return when (val response = apiService.enrollCardFirst(activationData)) {
            is ApiResult.Success -> {
                val data = (response.body as BraleFenCodeResponse).data
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                Result.Failed (
                    message = responseErrorMessage(response),
                    validation = (response.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                    displayType = (response.body  as GenericErrorMessageResponse?)?.displayType ?: "",
                    isForceLogout = response.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errorCode =   (response.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?:
                    (response.body as GenericErrorMessageResponse?)?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(response)
                )
            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    unexpectedErrorMessage(response)
                )
            }
        }
    }

    /**
     * Calls apiService.submitUitfCopEnrollment and uses the same success cast and error mapping as
     * the other ApiRequest methods.
     */
    suspend fun fetchBraleFen(
        verifyData: ApiRequest
    ): Result<BraleFenCodeData> {
        return when (val response = apiService.submitUitfCopEnrollment(verifyData)) {
            is ApiResult.Success -> {
                val data = (response.body as BraleFenCodeResponse).data
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                Result.Failed (
                    message = responseErrorMessage(response),
                    validation = (response.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                    displayType = (response.body  as GenericErrorMessageResponse?)?.displayType ?: "",
                    isForceLogout = response.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errorCode =   (response.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?:
                    (response.body as GenericErrorMessageResponse?)?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(response)
                )
            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    unexpectedErrorMessage(response)
                )
            }
        }
    }

    /**
     * Takes a String instead of an ApiRequest and passes it to apiService.resendEnrollmentOtp.
     */
    suspend fun activateOnlineCode(
        verifyData: String
    ): Result<BraleFenCodeData> {
        return when (val response = apiService.resendEnrollmentOtp(verifyData)) {
            is ApiResult.Success -> {
                // No cast is needed here, because the success body's type already exposes data.
                val data = response.body.data
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                // The error body is read without a cast, since its type already exposes errors,
                // displayType, errorCode and code. The same 403 rule sets isForceLogout.
                Result.Failed (
                    message = responseErrorMessage(response),
                    validation = response.body?.errors ?: hashMapOf(),
                    displayType = response.body?.displayType ?: hhk.g_2.a(2980),
                    isForceLogout = response.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errorCode = response.body?.errorCode?.toString() ?: response.body?.code?.toString() ?: hhk.g_2.a(2980)
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(response)
                )
            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    unexpectedErrorMessage(response)
                )
            }
        }
    }

    /**
     * Passes the String to apiService.confirmEnrollment and returns BraleFenCodeData, with the
     * error body read directly as in activateOnlineCode.
     */
    suspend fun checkActivationCode(
        verifyData: String
    ): Result<BraleFenCodeData> {
        return when (val response = apiService.confirmEnrollment(verifyData)) {
            is ApiResult.Success -> {
                // data is read straight from the typed success body. An error body that is null
                // falls back to an empty map and empty strings below.
                val data = response.body.data
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                Result.Failed (
                    message = responseErrorMessage(response),
                    validation = response.body?.errors ?: hashMapOf(),
                    displayType = response.body?.displayType ?: "",
                    isForceLogout = response.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errorCode = response.body?.errorCode?.toString() ?: response.body?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(response)
                )
            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    unexpectedErrorMessage(response)
                )
            }
        }
    }

    /**
     * Returns only the message text from a GenericMessageResponse, not BraleFenCodeData.
     * verifyData goes first and the request body second, in that order.
     */
    suspend fun sendActivationMessage(
        verifyData: String,
        otp: ApiRequest
    ): Result<String> {
        return when (val response = apiService.validateEnrollOtp(verifyData, otp)) {
            is ApiResult.Success -> {
                // The success body is cast to GenericMessageResponse, and any other type throws
                // ClassCastException here. Only its message text reaches the caller.
                val data = (response.body as GenericMessageResponse).message
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                // errorCode prefers errorCode over code. A body with errorCode 12 and code 5 gives
                // "12", and a null body gives an empty string.
                Result.Failed (
                    message = responseErrorMessage(response),
                    validation = response.body?.errors ?: hashMapOf(),
                    displayType = response.body?.displayType ?: "",
                    isForceLogout = response.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errorCode = response.body?.errorCode?.toString() ?: response.body?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(response)
                )
            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    unexpectedErrorMessage(response)
                )
            }
        }
    }
    /**
     * Calls apiService.submitCop, passing verifyData first and the request second, like
     * sendActivationMessage, and returns only the message text.
     */
    suspend fun sendRequestMessage(
        verifyData: String,
        otp: ApiRequest
    ): Result<String> {
        return when (val response = apiService.submitCop(verifyData, otp)) {
            is ApiResult.Success -> {
                // This uses the same cast as sendActivationMessage, so a success body that is not
                // a GenericMessageResponse throws instead of becoming a Failed.
                val data = (response.body as GenericMessageResponse).message
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                Result.Failed (
                    message = responseErrorMessage(response),
                    validation = response.body?.errors ?: hashMapOf(),
                    displayType = response.body?.displayType ?: "",
                    isForceLogout = response.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errorCode = response.body?.errorCode?.toString() ?: response.body?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(response)
                )
            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    unexpectedErrorMessage(response)
                )
            }
        }
    }

}
