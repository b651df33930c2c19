package app.network

import app.di.component.FundTransferHolder
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.Result

/**
 * The fund-transfer notification worker's repository: sends the notification of the transfer
 * whose reference the push token carries (`ste/fund_transfer/{refNo}/send_notification`).
 */
class ItemLookup(private val holder: FundTransferHolder) {

    suspend fun getFundTransactionFromToken(token: String): Result<String> {
        return when (val result = holder.repository.api.sendFundTransferNotification(token)) {
            is ApiResult.Success -> Result.Success(result.body.message)
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: "",
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }
}
