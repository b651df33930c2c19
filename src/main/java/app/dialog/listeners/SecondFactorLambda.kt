/*
 * Verifies the user's code through mfaRepository.authenticateWithBiometric with a fixed second
 * argument, then posts success to mfaResult or routes failure through handleFailure.
 */
package app.dialog.listeners

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class SecondFactorLambda(
    private val viewModel: InvestmentMfaViewModel,
    private val username: String,
    private val code: String
) {
    suspend fun verify() {
        when (val result = viewModel.mfaRepository.authenticateWithBiometric(
            username,
            hhk.g_2.a(15622),
            code
        )) {
            is Result.Success -> viewModel.mfaResult.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // Reset on both outcomes.
        viewModel.loading.value = false
    }
}
