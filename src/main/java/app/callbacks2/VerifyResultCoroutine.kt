/*
 * Fetches one value from the view model's data source with a lookup-table key and posts the
 * outcome as a one-shot Event.
 */
package app.callbacks2

import app.strings.StringLookup
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class VerifyResultCoroutine(
    private val viewModel: FileUploadViewModel
) {
    suspend fun execute() {
        when (val result =
            viewModel.dataSource.fetchValue(StringLookup.StringTable.get(14867))) {
            is Result.Success -> {
                viewModel.errorMessage.setValue(Event(result.data))
            }
            is Result.Failed -> {
                viewModel.messageEvent.setValue(Event(result.message))
            }
        }
        // Cleared after both branches, so loading stops whatever the fetch returned.
        viewModel.loading.setValue(false)
    }
}
