/*
 * Submits a linked-account request with three strings; success goes to genericUserEvent, the same
 * field LoadFilteredLambda writes, so its observers receive results from both, and failure goes to
 * handleFailure.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadItemsLambda(
    private val viewModel: AccountsViewModel,
    private val argOne: String,
    private val argTwo: String,
    private val argThree: String
) {
    suspend operator fun invoke() {
        when (val r = viewModel.productRepository.submitLinkedAccount(argOne, argTwo, argThree)) {
            is Result.Success -> viewModel.genericUserEvent.value = Event(r.data)
            is Result.Failed -> viewModel.handleFailure(r)
        }
        viewModel.loading.value = false
    }
}
