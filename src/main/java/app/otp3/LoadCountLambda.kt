/*
 * Sends the three stored strings to the redemption repository's updateProfile, posts success data
 * on userDataEvent, passes a failure to handleFailure, and clears loading afterwards either way.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadCountLambda(
    private val viewModel: AccountsViewModel,
    private val argOne: String,
    private val argTwo: String,
    private val argThree: String
) {
    suspend operator fun invoke() {
        when (val r = viewModel.redemptionRepository.updateProfile(argOne, argTwo, argThree)) {
            is Result.Success -> viewModel.userDataEvent.value = Event(r.data)
            is Result.Failed -> viewModel.handleFailure(r)
        }
        viewModel.loading.value = false
    }
}
