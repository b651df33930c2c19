/*
 * Asks the repository to resend the OTP for refNo, posts a success as a viewUpdate event or passes
 * a failure to handleFailure, and then clears loading.
 */
package app.otp

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun resendOtpCoroutine(viewModel: OtpViewModel, refNo: String) {
    when (val result = viewModel.repository.resendOtp(refNo)) {
        is Result.Success -> viewModel.viewUpdate.setValue(Event(result.data))
        is Result.Failed -> viewModel.handleFailure(result)
    }
    viewModel.loading.value = false
}
