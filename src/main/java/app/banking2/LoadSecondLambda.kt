/*
 * Loads the account from validator into validationResult, sends any failure through handleFailure,
 * then turns the view model's loading flag off.
 */
package app.banking2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadSecondLambda(private val viewModel: BankingViewModel) {

    suspend fun load() {
        when (val result = viewModel.validator.loadAccount()) {
            is Result.Success -> viewModel.validationResult.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.loading.value = false
    }
}
