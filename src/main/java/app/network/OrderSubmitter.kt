package app.network

import app.api.BankingApi
import app.ui.callbacks3.transferOtpRequest
import app.ui.callbacks3.userDataResult
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result

/**
 * The one-time PIN of a scheduled fund transfer (app.otp3.OtpDialogFragment, any other source):
 * a new code from `v5/ste/scheduled_transfer/resendOtp/{FTRefno}`; the scheduled twin of
 * [app.ui.callbacks3.TransferOtpRepository].
 */
class OrderSubmitter(private val api: BankingApi) {

    suspend fun resendOtp(refNo: String): Result<GenericUserData> = userDataResult(api.resendScheduledOtp(refNo))

    /** The code of a scheduled transfer (LoadRecentLambda), to `v5/ste/scheduled_transfer/{FTRefno}`. */
    suspend fun loadRecent(refNo: String, otp: String, tokenReference: String, scheduleId: String): Result<GenericUserData> =
        userDataResult(api.updateScheduledTransfer(refNo, transferOtpRequest(otp, tokenReference, scheduleId)))
}
