package statement

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun StatementViewModel.loadStatement(accountNumber: String) {
    when (val result = accountRepository.submitSingleField(accountNumber)) {
        is Result.Success -> {
            successMessage.k(Event(result.data))
        }
        is Result.Failed -> {
            errorMessage.k(Event(result.message))
        }
    }
    // Runs after either branch, so the loading flag is handed false on success and on failure
    // alike.
    isLoading.k(false)
}
