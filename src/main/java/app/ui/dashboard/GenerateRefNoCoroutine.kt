/*
 * Publishes a generated reference number, or routes the failure through handleFailure, then clears
 * profileLoading.
 */
package app.ui.dashboard

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend internal fun generateRefNoCoroutine(viewModel: HomeViewModel) {
    when (val result = viewModel.generateRefNoRepository.requestResult()) {
        is Result.Success ->viewModel. generateRefNoData.value = Event(result.data)
        is Result.Failed ->viewModel.  handleFailure(result)
    }
    // Shares the flag that profile loads drive.
    viewModel.profileLoading.value = false
}
