/*
 * This suspending body sends two strings to the repository and posts exactly one resulting event
 * to PaymentViewModel. It then clears the loading flag.
 */
package activity

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

class SubmitSuspendLambda(
        private val viewModel: PaymentViewModel,
        private val firstValue: String,
        private val secondValue: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.requestWithParam(firstValue, secondValue)
        when (result) {
            is Result.Success -> {
                viewModel.messageEvent.value = Event(result.data)
            }
            is Result.Failed -> {
                // Validation errors take priority: the general message is posted only when the
                // validation map is empty.
                if (result.validation.isNotEmpty())
                    viewModel.validationErrors.value = Event(result.validation)
                else
                    viewModel.errorMessage.value = Event(result.message)
            }
        }
        // This runs after either branch, so loading ends once an event has been posted.
        viewModel.loading.value = false
    }
}
