/*
 * Fetches every item through the view model's repository and posts the data to obveTraContent, or
 * the failure message to errorMessage, each wrapped in an Event.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

class FetchConfigLambda(
    private val viewModel: OnboardingViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Takes no input; success is posted on obveTraContent.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.allItemsRepository.fetchAll()) {
            is Result.Success -> {
                viewModel.obveTraContent.value = Event(result.data)
            }

            is Result.Failed -> {
                viewModel.errorMessage.value = Event(result.message)
            }
        }
        // This sits after the when, so loading clears on both success and failure.
        viewModel.isLoading.value = false
    }
}
