/*
 * Calls the profile repository's loadSearch with four strings; success goes to userDataEvent,
 * which LoadCountLambda and LoadRecentLambda also write, and failure to handleFailure.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadSearchLambda(
    private val viewModel: AccountsViewModel,
    private val argOne: String,
    private val argTwo: String,
    private val argThree: String,
    private val argFour: String
) {
    suspend operator fun invoke() {
        when (val r = viewModel.profileRepository.loadSearch(argOne, argTwo, argThree, argFour)) {
            is Result.Success -> viewModel.userDataEvent.value = Event(r.data)
            is Result.Failed -> viewModel.handleFailure(r)
        }
        // Runs once the result has been dispatched.
        viewModel.loading.value = false
    }
}
