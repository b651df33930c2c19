package app.network

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result

/**
 * Asks whether the transfer module of a transfer type is open (v2/ste/transfer/module_check).
 * HTTP errors carry the parsed error body; a 403 asks for a logout.
 */
class TokenRequester(private val api: BankingApi) {

    suspend fun requestToken(module: String): Result<GenericUserData> =
        when (val result = api.checkTransferModule(module)) {
            is ApiResult.Success -> Result.Success(result.body.data)
            is ApiResult.HttpError -> {
                val parsed = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = parsed?.errors ?: hashMapOf(),
                    displayType = parsed?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = parsed?.errorCode?.toString() ?: parsed?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }
}
