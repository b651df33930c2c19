/*
 * Tracks the query through the analytics tracker with the flag set to true, posting success data
 * to braleFenResult and failures to handleFailure.
 */
package app.billers.dialogs

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadFlagCoroutine(
    val viewModel: DrataRoViewModel,
    val query: String
) {

    suspend fun execute() {
        when (val r = viewModel.analyticsTracker.track(query, true)) {
            is Result.Success -> viewModel.braleFenResult.postValue(Event(r.data))
            is Result.Failed -> viewModel.handleFailure(r)
        }

        // Reached after both branches, so loading resets to false either way.
        viewModel.loading.postValue(false)
    }
}
