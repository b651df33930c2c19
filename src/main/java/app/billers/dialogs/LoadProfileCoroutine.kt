/*
 * Loads the session for the query from the session store and posts success data to verifyResult,
 * the same target LoadAccountCoroutine uses.
 */
package app.billers.dialogs

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadProfileCoroutine(
    val viewModel: DrataRoViewModel,
    val query: String
) {

    suspend fun execute() {
        when (val r = viewModel.sessionStore.loadSession(query)) {
            is Result.Success -> viewModel.verifyResult.postValue(Event(r.data))
            is Result.Failed -> viewModel.handleFailure(r)
        }

        // Clears loading on both paths.
        viewModel.loading.postValue(false)
    }
}
