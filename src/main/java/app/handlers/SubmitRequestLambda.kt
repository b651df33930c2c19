/*
 * Submits an MFA request and routes success to onPinAnswer and failure to handleFailure.
 */
package app.handlers

import com.garvanix.android.models.MFAAuthViewPin
import com.garvanix.android.models.Result

suspend fun submitRequest(
    viewModel: VerificationViewModel,
    mobileNo: String,
    userId: String,
    authMode: String
) {
    when (val response = viewModel.repository.submitMfaRequest(mobileNo, userId, authMode)) {
        is Result.Success -> viewModel.onPinAnswer(response.data as MFAAuthViewPin)
        is Result.Failed -> viewModel.handleFailure(response)
    }
    // The loading flag is cleared after either outcome.
    viewModel.isLoading.value = false
}
