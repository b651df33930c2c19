/*
 * Loads the categorized accounts for a ProductListViewModel, publishes the data or the failure
 * message as an Event, and then clears isLoadingAccounts after either result.
 */
package app.dialog

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadCreditCardLambda(private val viewModel: ProductListViewModel) {
    suspend fun load() {
        when (val result = viewModel.accountRepository.loadCategorized()) {
            is Result.Success -> viewModel.accountCategories.value = Event(result.data)
            is Result.Failed -> viewModel.accountError.value = Event(result.message)
        }
        viewModel.isLoadingAccounts.value = false
    }
}
