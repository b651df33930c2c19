/*
 * Turns two authentication calls on the banking API into user results. Each public method makes
 * one API call and hands the raw ApiResult to getLoginResult. That method maps success to the
 * response's user data and maps each failure kind to a Result.Failed with a message.
 */
package app.auth4

import StringLookup.StringTable
import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.AuthResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.User
import request.ApiRequest

class UserRepository(private val api: BankingApi) {

    suspend fun fetchUser(request: ApiRequest): Result<User> {
        // The biometric call passes a looked-up string as the fallback, so a missing display type
        // or error code becomes that string rather than the empty default.
        return getLoginResult(api.authBiometricAuthenticate(request), StringTable.get(2958))
    }

    suspend fun fetchUserWithRetry(request: ApiRequest): Result<User> {
        // No fallback is given here, so any missing display type or error code becomes an empty
        // string.
        return getLoginResult(api.authRegistered(request))
    }

    /** Maps an API result to a user result; [fallback] stands in for a missing display type or error code. */
    private fun getLoginResult(result: ApiResult<AuthResponse, GenericErrorMessageResponse>, fallback: String = ""): Result<User> {
        // The when covers all four ApiResult kinds. Only HttpError carries the extra failure
        // details: field errors, display type, a flag that is true exactly when the status code is
        // 403, and an error code.
        return when (result) {
            is ApiResult.Success -> Result.Success(result.value.data)
            is ApiResult.HttpError -> {
                // The error body may be absent, so it is cast as nullable. Each field read from it
                // below falls back when it is null, and errorCode is preferred over code.
                val errorResp = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    errorResp?.errors ?: HashMap<String, List<String>>(),
                    errorResp?.displayType ?: fallback,
                    result.code == 403,
                    errorResp?.errorCode?.toString()
                        ?: errorResp?.code?.toString() ?: fallback
                )
            }
            is ApiResult.NetworkError  -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError  -> Result.Failed(unexpectedErrorMessage(result))
        }
    }
}
