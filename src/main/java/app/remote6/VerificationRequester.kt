package app.remote6

import app.di.ApiServiceHolder
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/** Asks for a new one-time PIN of a logged-in account opening (ste/mao/resend/otp/{refNo}). */
class VerificationRequester(private val service: ApiServiceHolder) {
    suspend fun requestVerification(refNo: String): Result<MAABraleFenCodeData> {
        return when (val result = service.repository.activateOnlineCode(refNo)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
