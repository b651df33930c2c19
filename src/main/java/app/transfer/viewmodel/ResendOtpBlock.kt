package app.transfer.viewmodel

import com.garvanix.android.models.Event
import com.garvanix.android.models.ObveTraOtpResult
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateObveTraOACData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks for a new OTP for the device transfer [refNo] (processRepository wraps the OTP resend). The
 * resend answers with the OTP data (ValidateObveTraOACData), posted to oacRetryResult; the OTP
 * screen gets the outcome on resendOtpResult, with the data's OTP note (otpBody) on success and the
 * failure's message otherwise. Loading is cleared after either outcome. The screen passes no
 * completion, so [completion] is always null.
 */
class ResendOtpBlock(
    private val viewModel: ObveTraViewModel,
    private val refNo: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.processRepository.lookup(refNo)) {
            is Result.Success -> {
                val data = result.data as ValidateObveTraOACData
                viewModel.oacRetryResult.value = Event(data)
                viewModel.resendOtpResult.value = Event(ObveTraOtpResult(data.otpBody.orEmpty(), true, data))
            }
            is Result.Failed -> {
                viewModel.resendOtpResult.value = Event(ObveTraOtpResult(result.message, false))
                viewModel.reportFailure(result)
            }
        }
        viewModel.loading.value = false
    }
}
