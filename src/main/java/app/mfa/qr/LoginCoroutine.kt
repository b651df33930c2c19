/*
 * Logs in for MFA with username, password and device id through the repository. Success goes to
 * mfaResult and failure to handleFailure.
 */
package app.mfa.qr

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoginCoroutine(val viewModel: TransactionViewModel, val userName : String, val password : String, val deviceId : String) {
	suspend operator fun invoke() {
		val result = viewModel.repository.authenticateMfa(userName, password, deviceId)
		when (result) {
			is Result.Success -> viewModel.mfaResult.setValue(Event(result.data))
			is Result.Failed -> {
				TransactionViewModel.handleFailure(viewModel, result)
			}
		}
		// Runs after both branches.
		viewModel.loading.value = false
	}
}
