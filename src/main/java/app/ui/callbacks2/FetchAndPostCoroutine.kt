/*
 * Asks repository to fetch one item for param, then wraps either the fetched data or the failure
 * message in a new Event and sets it on the matching LiveData.
 */
package app.ui.callbacks2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun PayeeViewModel.fetchAndPost(param: String) {
    when (val requestResult = repository.fetchItem(param)) {
        is Result.Success -> {
            successMessageEvent.setValue(Event(requestResult.data))
        }
        is Result.Failed -> {
            errorMessageEvent.setValue(Event(requestResult.message))
        }
    }
}
