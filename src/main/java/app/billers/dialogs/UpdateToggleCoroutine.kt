/*
 * Sets a toggle through authRepository using query, id and the enabled flag, posting success data
 * to pinResult and failures to handleFailure.
 */
package app.billers.dialogs

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class UpdateToggleCoroutine(
    val viewModel: DrataRoViewModel,
    val query: String,
    val id: String,
    val enabled: Boolean
) {

    suspend fun execute() {
        when (val r = viewModel.authRepository.updateToggle(query, id, enabled)) {
            is Result.Success -> viewModel.pinResult.postValue(Event(r.data))
            is Result.Failed -> viewModel.handleFailure(r)
        }

        // Cleared after both branches.
        viewModel.loading.postValue(false)
    }
}
