/*
 * Turns BankingApi account calls into Result values for callers. Each method runs one suspending
 * API call and maps its ApiResult. A success keeps the payload, and an HTTP error reads its body
 * as GenericErrorMessageResponse for validation errors, display type and error code. Network and
 * unknown errors carry only a message built by the shared helpers. A 403 status marks the failure
 * as a forced logout.
 */
package app.account

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import request.ApiRequest
import hhk.g_2

import com.garvanix.android.models.Account
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.Result

class AccountRepository(
    private val api: BankingApi
) {
    /**
     * Success unwraps result.data.data, the list inside the response envelope; the filter map is
     * passed to getAccountsV2 unchanged.
     */
    suspend fun getAccounts(filter: Map<String, Any>): Result<List<Account>> =
        when (val result = api.getAccountsV2(filter)) {
            is ApiResult.Success -> Result.Success(result.data.data)
            is ApiResult.HttpError -> {
                // A null body leaves validation as an empty map and the other fields at their
                // fallbacks. errorCode prefers errorCode, then code, so a body with errorCode null
                // and code 42 gives "42". Only status 403 sets isForceLogout; 401 does not.
                val parsed = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = parsed?.errors ?: hashMapOf(),
                    displayType = parsed?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = parsed?.errorCode?.toString()
                        ?: parsed?.code?.toString()
                        ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = networkErrorMessage(result)
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = unexpectedErrorMessage(result)
            )
        }

    suspend fun getAccount(id: String): Result<Account> =
        when (val result = api.getAccountDetail(id)) {
            is ApiResult.Success -> Result.Success(result.data.data)
            is ApiResult.HttpError -> {
                // Same mapping as getAccounts, but displayType and errorCode fall back to
                // g_2.a(34691) instead of the literal empty string.
                val parsed = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = parsed?.errors ?: hashMapOf(),
                    displayType = parsed?.displayType ?: g_2.a(34691),
                    isForceLogout = result.code == 403,
                    errorCode = parsed?.errorCode?.toString()
                        ?: parsed?.code?.toString()
                        ?: g_2.a(34691)
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = networkErrorMessage(result)
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = unexpectedErrorMessage(result)
            )
        }

    /**
     * Any success payload is dropped and reported as Success(Unit).
     */
    suspend fun sendRequest(request: ApiRequest): Result<Unit> =
        when (val result = api.updateAccount(request)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.HttpError -> {
                val parsed = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = parsed?.errors ?: hashMapOf(),
                    displayType = parsed?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = parsed?.errorCode?.toString()
                        ?: parsed?.code?.toString()
                        ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = networkErrorMessage(result)
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = unexpectedErrorMessage(result)
            )
        }

}
