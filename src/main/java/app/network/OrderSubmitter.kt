package app.network

import app.api.BankingApi
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result

/**
 * The one-time PIN of a scheduled fund transfer (app.otp3.OtpDialogFragment, any other source):
 * a new code from `v5/ste/scheduled_transfer/resendOtp/{FTRefno}`; the twin of [FormSubmitter].
 */
class OrderSubmitter(private val api: BankingApi) {

    suspend fun resendOtp(refNo: String): Result<GenericUserData> = userDataResult(api.resendScheduledOtp(refNo))
}
