/*
 * Submits a verification code for a transaction through the token repository; a success lands on
 * verificationResult, a failure goes to handleFailure, and loading is cleared either way.
 */
package app.cardless.mfa

import com.garvanix.android.models.Event
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.Result

class SubmitVerificationCode(
    private val viewModel: MfaChallengeViewModel,
    private val transactionId: String,
    private val code: String,
) {

    suspend fun invoke() {
        // A fixed value from hhk.g_2.a sits between the transaction id and the code, and no
        // dispatcher switch happens here.
        val result: Result<MFATransactional> =
            viewModel.transactionRepository.authenticateMfaWithToken(
                transactionId,
                hhk.g_2.a(7371),
                code
            )
        when (result) {
            is Result.Success -> {
                viewModel.verificationResult.value = Event(result.data)
            }
            is Result.Failed -> {
                MfaChallengeViewModel.handleFailure(viewModel, result)
            }
        }
        viewModel.loading.value = false
    }
}
