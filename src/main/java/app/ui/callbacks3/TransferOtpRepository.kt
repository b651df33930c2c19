package app.ui.callbacks3

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.GenericUserDataResponse
import com.garvanix.android.models.Result
import request.ApiRequest

/**
 * The one-time PIN of a fund transfer ([OtpDialogFragment]): a new code from
 * `v5/ste/transfer/resendOtp/{FTRefno}`, the code itself to `v5/ste/transfer/{refNo}`. Both
 * answer with the transfer's user data.
 */
class TransferOtpRepository(private val api: BankingApi) {

    suspend fun resendOtp(refNo: String): Result<GenericUserData> = userDataResult(api.resendFtOtp(refNo))

    suspend fun confirmOtp(refNo: String, otp: String?, tokenReference: String): Result<GenericUserData> =
        userDataResult(api.updateTransfer(refNo, ApiRequest().apply {
            add("otp", otp)
            add("otp_reference", tokenReference)
        }))

    /** The code as app.otp3's OTP dialog sends it (LoadSearchLambda), with the transfer's schedule id. */
    suspend fun loadSearch(refNo: String, otp: String, tokenReference: String, scheduleId: String): Result<GenericUserData> =
        userDataResult(api.updateTransfer(refNo, transferOtpRequest(otp, tokenReference, scheduleId)))
}

/** The body of a transfer's one-time PIN: the code, its reference and the transfer's schedule id. */
internal fun transferOtpRequest(otp: String, tokenReference: String, scheduleId: String) = ApiRequest().apply {
    add("otp", otp)
    add("otp_reference", tokenReference)
    add("schedule_id", scheduleId)
}

/** The transfer OTP answers' mapping, shared with the scheduled twin app.network.OrderSubmitter. */
internal fun userDataResult(d: ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>): Result<GenericUserData> =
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
