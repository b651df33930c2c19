package app.network

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.GenericUserDataResponse
import com.garvanix.android.models.Result

/**
 * The one-time PIN of a scheduled fund transfer (app.otp3.OtpDialogFragment, any other source):
 * a new code from `v5/ste/scheduled_transfer/resendOtp/{FTRefno}`; the scheduled twin of
 * [app.ui.callbacks3.TransferOtpRepository].
 */
class OrderSubmitter(private val api: BankingApi) {

    suspend fun resendOtp(refNo: String): Result<GenericUserData> = userDataResult(api.resendScheduledOtp(refNo))
}

private fun userDataResult(d: ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>): Result<GenericUserData> =
    when (d) {
        is ApiResult.Success -> Result.Success(d.body.data)
        is ApiResult.HttpError -> {
            val errorResponse = d.body as? GenericErrorMessageResponse
            Result.Failed(
                message = d.responseErrorMessage(),
                validation = errorResponse?.errors ?: hashMapOf(),
                displayType = errorResponse?.displayType ?: "",
                isForceLogout = d.code == 403,
                errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
            )
        }
        is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
        is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
    }
