/*
 * Fetches a checkbook's data through the repository and publishes either the data or the failure
 * message as an Event. It then clears the loading flag in both cases.
 */
package app.checkbook.details

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun CheckbookDetailsViewModel.loadCheckbook(checkbookId: Int) {
    val result = repository.fetchTransactions(checkbookId)

    when (result) {
        is Result.Success -> {
            val data = result.data
            checkbookData.value = Event(data)
        }
        is Result.Failed -> {
            val error = result.message
            errorMessage.value = Event(error)
        }
    }

    loading.value = false
}
