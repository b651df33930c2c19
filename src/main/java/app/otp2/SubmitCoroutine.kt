/*
 * Suspends on fetchChecked with the OTP and posts a success as an Event holding
 * MAABraleFenCodeData, or hands a failure to handleFailure; isLoading is cleared after either
 * outcome.
 */
package app.otp2

import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun submitCoroutine(viewModel: VerificationViewModel, otp: String) {
    val result = viewModel.accountRepository.fetchChecked(otp) as Result<*>
    when (result) {
        is Result.Success -> {
            viewModel.braleFenResponse.value = Event(result.data as MAABraleFenCodeData)
        }
        is Result.Failed -> {
            viewModel.handleFailure(result)
        }
    }

    viewModel.isLoading.value = false
}
