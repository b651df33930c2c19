/*
 * Passes three strings to the session store's submitPayment, posts success data on
 * mpsDetailsEvent, hands failure to handleFailure, and clears loading afterwards.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadSummaryLambda(
    private val viewModel: AccountsViewModel,
    private val argOne: String,
    private val argTwo: String,
    private val argThree: String
) {
    suspend operator fun invoke() {
        when (val r = viewModel.sessionStore.submitPayment(argOne, argTwo, argThree)) {
            is Result.Success -> viewModel.mpsDetailsEvent.value = Event(r.data)
            is Result.Failed -> viewModel.handleFailure(r)
        }
        viewModel.loading.value = false
    }
}
