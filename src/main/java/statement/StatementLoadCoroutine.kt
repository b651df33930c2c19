/*
 * Submits the account number and posts a Success's data or a Failed's message, wrapped in an
 * Event, to the matching LiveData, then clears isLoading. setValue requires the main thread.
 */
package statement

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun StatementViewModel.loadStatement(accountNumber: String) {
    when (val result = accountRepository.submitSingleField(accountNumber)) {
        is Result.Success -> {
            successMessage.setValue(Event(result.data))
        }
        is Result.Failed -> {
            errorMessage.setValue(Event(result.message))
        }
    }
    isLoading.setValue(false)
}
