/*
 * Sends one enroll request with a lookup-table key and posts the outcome to the view model as a
 * one-shot Event.
 */
package app.callbacks2

import app.strings.StringLookup
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class EnrollResultCoroutine(
    private val viewModel: FileUploadViewModel
) {
    suspend fun execute() {
        when (val result =
            viewModel.repository.enroll(StringLookup.StringTable.get(14740))) {
            is Result.Success -> {
                viewModel.errorMessage.setValue(Event(result.data))
            }
            is Result.Failed -> {
                viewModel.messageEvent.setValue(Event(result.message))
            }
        }
        // Runs after either branch, so loading ends on success and failure alike.
        viewModel.loading.setValue(false)
    }
}
