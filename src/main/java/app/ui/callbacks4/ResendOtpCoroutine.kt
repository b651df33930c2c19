/*
 * Fetches the profile for the reference number through the payment repository, posts data to
 * requestResult or sends failures to handleFailure, then clears loading.
 */
package app.ui.callbacks4

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class ResendOtpCoroutine(
    private val viewModel: OtpViewModel,
    private val refNo: String
) {
    suspend operator fun invoke() {
        when (val result = viewModel.paymentRepository.fetchProfile(refNo)) {
            is Result.Success -> viewModel.requestResult.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.isLoading.value = false
    }
}
