/*
 * Runs one linked-account update with the held id, code and hash, sends success to successLiveData
 * or failure to the view model's handler, then clears loading.
 */
package app.ui.callbacks4

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class ConfirmOtpCoroutine(
    private val viewModel: OtpViewModel,
    private val id: String?,
    private val code: String?,
    private val hash: String?
) {
    suspend operator fun invoke() {
        // Null arguments are sent as empty strings.
        when (val result = viewModel.repository.updateLinkedAccount(id.orEmpty(), code.orEmpty(), hash.orEmpty())) {
            is Result.Success -> viewModel.successLiveData.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.isLoading.value = false
    }
}
