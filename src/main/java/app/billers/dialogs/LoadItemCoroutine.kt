/*
 * Fetches the activation for the query and posts success data to registerResult, handing failures
 * to handleFailure.
 */
package app.billers.dialogs

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadItemCoroutine(
    val viewModel: DrataRoViewModel,
    val query: String
) {

    suspend fun execute() {
        when (val r = viewModel.activationRepository.fetchActivation(query)) {
            is Result.Success -> viewModel.registerResult.postValue(Event(r.data))
            is Result.Failed -> viewModel.handleFailure(r)
        }

        // Clears loading once the result, good or bad, has been dealt with.
        viewModel.loading.postValue(false)
    }
}
