package app.transfer.viewmodel

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateObveTraOTPResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the OTP the user typed with its [otpReference] for the device transfer [refNo]
 * (activationRepository wraps the OTP validation, refNo in the path) and posts the answer to
 * otpResult, then moves the screen on (proceed); loading is cleared after either outcome. The screen passes no completion, so
 * [completion] is always null.
 */
class ValidateOtpBlock(
    private val viewModel: ObveTraViewModel,
    private val refNo: String,
    private val otp: String,
    private val otpReference: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.activationRepository.submitLookup(refNo, otp, otpReference)) {
            is Result.Success -> {
                viewModel.otpResult.value = Event(result.data as ValidateObveTraOTPResponse)
                viewModel.proceed.value = Event(Unit)
            }
            is Result.Failed -> viewModel.reportFailure(result)
        }
        viewModel.loading.value = false
    }
}
