/*
 * Submits three strings through the details repository, posts successful data to productEvent as
 * an Event, and defers failures to handleFailure before clearing loading.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadDetailsLambda(
    private val viewModel: AccountsViewModel,
    private val argOne: String,
    private val argTwo: String,
    private val argThree: String
) {
    suspend operator fun invoke() {
        when (val r = viewModel.detailsRepository.submit(argOne, argTwo, argThree)) {
            is Result.Success -> viewModel.productEvent.value = Event(r.data)
            is Result.Failed -> viewModel.handleFailure(r)
        }
        viewModel.loading.value = false
    }
}
