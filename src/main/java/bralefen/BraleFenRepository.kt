/*
 * Turns each BankingApi call into the app's Result type, so callers get one success-or-failure
 * shape for every request. A success becomes Result.Success with the response data, or Unit for
 * submitConfirmation. An HttpError becomes Result.Failed carrying the message, validation map,
 * display type, a force-logout flag and an error code. Network and unknown errors become
 * Result.Failed with only a message. The only state is the injected api, and the methods do not
 * depend on one another or on call order.
 */
package bralefen

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.BraleFenCodeResponse
import com.garvanix.android.models.Result
import request.ApiRequest
import strings.EncodedStrings

/**
 * Holds no state besides api, so one instance can serve concurrent coroutine calls only as far as
 * api itself allows.
 */
class BraleFenRepository(private val api: BankingApi) {

    /**
     * Calls resendResetPasswordOtp. Unlike the other methods, a missing displayType or error code
     * falls back to a decoded string rather than "". For example, a body with errorCode null and
     * code 42 yields errorCode "42", while a null body yields the fallback for both fields.
     */
    suspend fun activateWithCode(request: ApiRequest): Result<BraleFenCodeData> =
        when (val result = api.resendResetPasswordOtp(request)) {
            is ApiResult.Success -> Result.Success(result.response.data)
            is ApiResult.HttpError -> {
                // Same fallback for the display type and the error code
                val fallback = EncodedStrings.decode(7140)
                // isForceLogout is true only for HTTP 403, and validation becomes an empty map
                // when the body or its errors are null.
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = result.body?.errors ?: hashMapOf(),
                    displayType = result.body?.displayType ?: fallback,
                    isForceLogout = result.code == 403,
                    errorCode = result.body?.errorCode?.toString() ?: result.body?.code?.toString() ?: fallback
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * Calls updateResetPassword and drops any success payload. If errorCode and code are both
     * null, orEmpty turns the code branch into "", so errorCode is never null here.
     */
    suspend fun submitConfirmation(request: ApiRequest): Result<Unit> =
        when (val result = api.updateResetPassword(request)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(result),
                validation = result.body?.errors ?: hashMapOf(),
                displayType = result.body?.displayType ?: "",
                isForceLogout = result.code == 403,
                errorCode = result.body?.errorCode?.toString() ?: result.body?.code?.toString().orEmpty()
            )
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    /**
     * Calls initializeResetPasswordAccount. The failure mapping matches submitConfirmation:
     * displayType and errorCode default to "" when the body lacks them.
     */
    suspend fun resendActivationCode(request: ApiRequest): Result<BraleFenCodeData> =
        when (val result = api.initializeResetPasswordAccount(request)) {
            is ApiResult.Success -> Result.Success(result.response.data)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(result),
                validation = result.body?.errors ?: hashMapOf(),
                displayType = result.body?.displayType ?: "",
                isForceLogout = result.code == 403,
                errorCode = result.body?.errorCode?.toString() ?: result.body?.code?.toString().orEmpty()
            )
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    /**
     * Calls resendCreditOtp and maps the result with the same rules as resendActivationCode.
     */
    suspend fun requestActivationCode(request: ApiRequest): Result<BraleFenCodeData> =
        when (val result = api.resendCreditOtp(request)) {
            is ApiResult.Success -> Result.Success(result.response.data)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(result),
                validation = result.body?.errors ?: hashMapOf(),
                displayType = result.body?.displayType ?: "",
                isForceLogout = result.code == 403,
                errorCode = result.body?.errorCode?.toString() ?: result.body?.code?.toString().orEmpty()
            )
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * Calls initializeResetDebit. A 500 with a null body yields an empty validation map,
     * displayType "", errorCode "" and isForceLogout false.
     */
    suspend fun checkActivationStatus(request: ApiRequest): Result<BraleFenCodeData> =
        when (val result = api.initializeResetDebit(request)) {
            is ApiResult.Success -> Result.Success(result.response.data)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(result),
                validation = result.body?.errors ?: hashMapOf(),
                displayType = result.body?.displayType ?: "",
                isForceLogout = result.code == 403,
                errorCode = result.body?.errorCode?.toString() ?: result.body?.code?.toString().orEmpty()
            )
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * Calls processPasswordReset. The mapping is the same as the methods above, so any change to
     * the failure fields must be repeated in each method.
     */
    suspend fun retryActivation(request: ApiRequest): Result<BraleFenCodeData> =
        when (val result = api.processPasswordReset(request)) {
            is ApiResult.Success -> Result.Success(result.response.data)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(result),
                validation = result.body?.errors ?: hashMapOf(),
                displayType = result.body?.displayType ?: "",
                isForceLogout = result.code == 403,
                errorCode = result.body?.errorCode?.toString() ?: result.body?.code?.toString().orEmpty()
            )
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
}
