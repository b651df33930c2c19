/*
 * Calls uitfSource.login with the key, casts a success to UITFDetailsData for uitfDetailsEvent,
 * sends failures to handleFailure, then clears isSaving.
 */
package app.images

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.UITFDetailsData

class FetchStringOnlyAction(private val viewModel: InvestmentViewModel, private val key: String) {
    suspend fun execute() {
        when (val result = viewModel.uitfSource.login(key)) {
            is Result.Success<*> -> viewModel.uitfDetailsEvent.value = Event(result.data as UITFDetailsData)
            is Result.Failed -> viewModel.handleFailure(result)

        }
        // This resets isSaving, while the other actions here reset isLoading.
        viewModel.isSaving.value = false
    }
}
