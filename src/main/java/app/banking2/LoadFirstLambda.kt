/*
 * Loads the config from the view model's services repository into wealthResult, or posts the
 * failure message to errorMessage, then turns loading off.
 */
package app.banking2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadFirstLambda(private val viewModel: BankingViewModel) {

    suspend fun load() {
        when (val result = viewModel.services.fetchConfig()) {
            is Result.Success -> viewModel.wealthResult.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }
        viewModel.loading.value = false
    }
}
