/*
 * Forwards five strings to the enrollment repository's extended request and reports the outcome
 * through the view model: data to genericUserEvent, failures to handleFailure.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadFilteredLambda(
    private val viewModel: AccountsViewModel,
    private val argOne: String,
    private val argTwo: String,
    private val argThree: String,
    private val argFour: String,
    private val argFive: String
) {
    suspend operator fun invoke() {
        when (val r = viewModel.enrollmentRepository.submitExtendedRequest(argOne, argTwo, argThree, argFour, argFive)) {
            is Result.Success -> viewModel.genericUserEvent.value = Event(r.data)
            is Result.Failed -> viewModel.handleFailure(r)
        }
        // Runs after either branch, ending the loading state.
        viewModel.loading.value = false
    }
}
