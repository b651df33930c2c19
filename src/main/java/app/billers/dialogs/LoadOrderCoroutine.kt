/*
 * Requests an OTP for the query; success data goes to resendCodeResult and failures to
 * handleFailure.
 */
package app.billers.dialogs

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadOrderCoroutine(
    val viewModel: DrataRoViewModel,
    val query: String
) {

    suspend fun execute() {
        when (val r = viewModel.otpRequestRepository.requestOtp(query)) {
            is Result.Success -> viewModel.resendCodeResult.postValue(Event(r.data))
            is Result.Failed -> viewModel.handleFailure(r)
        }

        // Posted last, after the result or failure has been handled.
        viewModel.loading.postValue(false)
    }
}
