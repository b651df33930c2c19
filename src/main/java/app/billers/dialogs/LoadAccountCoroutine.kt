/*
 * Loads the repository record for the query, posting success data to verifyResult as an Event and
 * passing failures to handleFailure.
 */
package app.billers.dialogs

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadAccountCoroutine(
    val viewModel: DrataRoViewModel,
    val query: String
) {

    suspend fun execute() {
        when (val r = viewModel.repository.load(query)) {
            is Result.Success -> viewModel.verifyResult.postValue(Event(r.data))
            is Result.Failed -> viewModel.handleFailure(r)
        }

        // Cleared after either branch, success or failure.
        viewModel.loading.postValue(false)
    }
}
