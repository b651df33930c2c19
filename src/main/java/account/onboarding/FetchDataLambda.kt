/*
 * Calls requestOtp with a leading 1 and the four stored strings in order, wraps a successful
 * result as a RegisterBoaEditResponse in an Event on registerBoaEdit, and sends a failure to
 * handleFailure.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.RegisterBoaEditResponse
import com.garvanix.android.models.Result

class FetchDataLambda(
    private val viewModel: OnboardingViewModel,
    private val value01: String,
    private val value02: String,
    private val value03: String,
    private val value04: String
) {
    suspend operator fun invoke() {
        when (val result = viewModel.requestOtp.requestOtp(
            1,
            value01,
            value02,
            value03,
            value04
        )) {
            is Result.Success -> { viewModel.registerBoaEdit.setValue(Event(result.data as RegisterBoaEditResponse)) }
            is Result.Failed -> { viewModel.handleFailure(result) }
        }
        // This runs after both branches, so the loading state ends whether the call succeeded or
        // failed.
        viewModel.isLoading.setValue(false)
    }
}
