package app.network

import app.di.component.FundTransferHolder
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.Result

/**
 * Saves the recipient of a finished fund transfer as a payee (`ste/fund_transfer/{refNo}/save_payee`);
 * success carries the server's message.
 */
class ItemFetcher(private val holder: FundTransferHolder) {

    suspend fun fetchItem(refNo: String): Result<String> {
        return when (val result = holder.repository.api.savePayee(refNo)) {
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
