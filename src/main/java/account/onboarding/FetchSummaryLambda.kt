/*
 * Sends a leading 1 and the four stored strings to confirmCard, then publishes a successful
 * BOAEditStep7Response as an Event on boaEditStep7 or routes a failure to handleFailure.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.BOAEditStep7Response
import com.garvanix.android.models.Result

class FetchSummaryLambda(
    private val viewModel: OnboardingViewModel,
    private val value01: String,
    private val value02: String,
    private val value03: String,
    private val value04: String
) {
    suspend operator fun invoke() {
        when (val result = viewModel.confirmCard.confirmCard(
            1,
            value01,
            value02,
            value03,
            value04
        )) {
            is Result.Success -> { viewModel.boaEditStep7.setValue(Event(result.data as BOAEditStep7Response)) }
            is Result.Failed -> { viewModel.handleFailure(result) }
        }
        // Loading is cleared only after the result has been published or handled.
        viewModel.isLoading.setValue(false)
    }
}
