/*
 * Fetches data for one category through the view model's userRepository, then clears isLoading. A
 * success is posted on successMessage and a failure's message on failureMessage, without going
 * through showFailure.
 */
package pay_bills.viewmodel

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class BillerFetchJob(
    private val viewModel: PayBillsViewModel,
    private val categoryId: Int
) {
    suspend fun run() {
        when (val result = viewModel.userRepository.fetchByCategory(categoryId)) {
            is Result.Success -> viewModel.successMessage.value = Event(result.data)
            is Result.Failed -> viewModel.failureMessage.value = Event(result.message)
        }
        viewModel.isLoading.value = false
    }
}
