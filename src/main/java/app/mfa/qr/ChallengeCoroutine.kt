/*
 * Sends one MFA authentication request through the view model's api and publishes the result,
 * success to mfaEvent and failure to handleFailure.
 */
package app.mfa.qr

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class ChallengeCoroutine(val viewModel: TransactionViewModel, val userName : String, val emailOrSms : String) {
	suspend operator fun invoke() {
		val result = viewModel.api.authenticateMfa(userName, hhk.g_2.a(29113), emailOrSms)
		when (result) {
			is Result.Success -> viewModel.mfaEvent.setValue(Event(result.data))
			is Result.Failed -> {
				TransactionViewModel.handleFailure(viewModel, result)
			}
		}
		// Cleared after either outcome.
		viewModel.loading.value = false
	}
}
