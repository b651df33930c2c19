/*
 * Checks a reference and OTP pair through statusFetcher. Success data goes to otpSent, a failure's
 * message to failureMessage, and loading is cleared afterwards on both paths.
 */
package app.transfer.viewmodel

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun validateOtpAction(
    viewModel: ObveTraViewModel,
    refNo: String,
    otp: String
) {
    val api = viewModel.statusFetcher
    when (val result = api.queryPair(refNo, otp)) {
        is Result.Success -> viewModel.otpSent.value = Event(result.data)
        is Result.Failed -> viewModel.failureMessage.value = Event(result.message)
    }
    viewModel.loading.value = false
}
