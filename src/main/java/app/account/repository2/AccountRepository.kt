/*
 * Wraps two BankingApi calls and turns each ApiResult into the app's Result type, so callers get
 * either Success with the payload or Failed with error details. Both suspend functions map the
 * four ApiResult cases the same way. An HTTP error reads validation errors, display type and error
 * code from a GenericErrorMessageResponse body, and a 403 status marks the failure as a forced
 * logout. Network and unknown errors carry only a message built by the shared util helpers.
 */
package app.account.repository2

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.Account
import com.garvanix.android.models.AuthResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.Result
import hhk.StringLookup

class AccountRepository(private val service: BankingApi) {

    /**
     * Calls shareAccountDevice with deviceID. When the error body lacks a display type or error
     * code, StringLookup.lookup(14882) is used instead; a 404 yields isForceLogout false, a 403
     * true.
     */
    suspend fun fetchAccount(deviceID: String): Result<AuthResponse> {
        val response = service.shareAccountDevice(deviceID)
        return when (response) {
            is ApiResult.Success -> Result.Success(response.data)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(response),
                validation = (response.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (response.body as GenericErrorMessageResponse?)?.displayType
                    ?: StringLookup.lookup(14882),
                isForceLogout = response.statusCode == 403,
                errorCode = (response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                    ?: (response.body as GenericErrorMessageResponse?)?.code?.toString()
                    ?: StringLookup.lookup(14882)
            )
            is ApiResult.NetworkError -> Result.Failed(
                networkErrorMessage(response)
            )
            is ApiResult.UnknownError -> Result.Failed(
                unexpectedErrorMessage(response)
            )
        }
    }

    suspend fun fetchAccountList(
        customerId: String,
        devId: String
    ): Result<List<Account>> {
        // Success returns the list nested in response.data.data. Unlike fetchAccount, missing
        // error fields become empty strings. An error body with errorCode 7 gives "7"; with only
        // code set, code is used.
        return when (val response =
            service.getSharedAccounts(customerId, devId)) {
            is ApiResult.Success -> Result.Success(
                response.data.data
            )
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(response),
                validation = (response.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (response.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isForceLogout = response.statusCode == 403,
                errorCode = (response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                    ?: (response.body as GenericErrorMessageResponse?)?.code?.toString()
                    ?: ""
            )
            is ApiResult.NetworkError -> Result.Failed(
                networkErrorMessage(response)
            )
            is ApiResult.UnknownError -> Result.Failed(
                unexpectedErrorMessage(response)
            )
        }
    }
}
