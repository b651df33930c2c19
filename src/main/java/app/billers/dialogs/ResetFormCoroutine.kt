/*
 * Resets preference data keyed by query, id and reader, posting success data to
 * activationCodeResult and failures to handleFailure.
 */
package app.billers.dialogs

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class ResetFormCoroutine(
    val viewModel: DrataRoViewModel,
    val query: String,
    val id: String,
    val reader: String
) {

    suspend fun execute() {
        when (val r = viewModel.preferenceStore.reset(query, id, reader)) {
            is Result.Success -> viewModel.activationCodeResult.postValue(Event(r.data))
            is Result.Failed -> viewModel.handleFailure(r)
        }

        // Loading is cleared after either branch.
        viewModel.loading.postValue(false)
    }
}
