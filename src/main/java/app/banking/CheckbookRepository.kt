/*
 * Wraps two BankingApi reads, a checkbook's detail and a list of accounts, and turns each
 * ApiResult into a Result. The mapping is the same for both: success unwraps data, and HTTP errors
 * read an optional GenericErrorMessageResponse body. Network and unknown errors become a
 * message-only Failed.
 */
package app.banking

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.Account
import com.garvanix.android.models.CheckbookData
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.Result

class CheckbookRepository(private val api: BankingApi) {

    /**
     * Uses an Int id. The fallbacks for displayType and errorCode come from hhk.g_2.a(16838)
     * rather than an empty string.
     */
    suspend fun getCheckbookDetail(checkbookId: Int): Result<CheckbookData> {
        return when (val result = api.getCheckbookDetail(checkbookId)) {
            is ApiResult.Success -> Result.Success(result.value.data)
            is ApiResult.HttpError -> {
                // A body that is not a GenericErrorMessageResponse yields null, so the fallbacks
                // below apply.
                val body = result.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType ?: hhk.g_2.a(16838),
                    isForceLogout = result.code == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: hhk.g_2.a(16838)
                )
            }

            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Takes no arguments and calls api.getCaOnlyAccounts. The list is passed on unchecked, so an
     * empty list is still a Success.
     */
    suspend fun getAccountList(): Result<List<Account>> {
        return when (val result = api.getCaOnlyAccounts()) {
            is ApiResult.Success -> Result.Success(result.value.data)
            is ApiResult.HttpError -> {
                val body = result.body as? GenericErrorMessageResponse
                // A missing body or missing errors gives a new empty map, so validation is never
                // null. Only status 403 sets isForceLogout.
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                )
            }

            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }
}
