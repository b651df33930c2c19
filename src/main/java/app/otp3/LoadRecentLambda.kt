/*
 * Calls the payment repository's loadRecent with four strings, posts success data on
 * userDataEvent, and routes a failure to handleFailure.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadRecentLambda(
    private val viewModel: AccountsViewModel,
    private val argOne: String,
    private val argTwo: String,
    private val argThree: String,
    private val argFour: String
) {
    suspend operator fun invoke() {
        when (val r = viewModel.paymentRepository.loadRecent(argOne, argTwo, argThree, argFour)) {
            is Result.Success -> viewModel.userDataEvent.value = Event(r.data)
            is Result.Failed -> viewModel.handleFailure(r)
        }
        // Both branches fall through to this reset.
        viewModel.loading.value = false
    }
}
