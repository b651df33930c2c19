/*
 * Fetches statements for a card and filter from the repository and publishes the outcome as a
 * one-shot Event on either the statements or the error LiveData. It then clears the loading flag
 * in both cases.
 */
package statement

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun StatementLoadCoroutine(viewModel: StatementViewModel, cardId: String, filter: String) {
    when (val value = viewModel.statementRepository.submitTwoFields(cardId, filter)) {
        is Result.Success -> viewModel.statements.setValue(Event(value.data))
        is Result.Failed -> viewModel.errorMessage.setValue(Event(value.message))
    }

    viewModel.isLoading.setValue(false)
}
