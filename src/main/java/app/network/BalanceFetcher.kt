package app.network

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.Result

/**
 * Asks whether InstaPay QR payments to a merchant's bank are open (the P2M module check) and
 * answers with the module's status flag; a reply without the flag counts as closed.
 */
class BalanceFetcher(private val api: BankingApi) {

    suspend fun fetchBalance(bankCode: String): Result<Boolean> =
        when (val result = api.checkInstapayP2m(bankCode)) {
            is ApiResult.Success -> Result.Success(result.body.data.moduleStatus ?: false)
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
