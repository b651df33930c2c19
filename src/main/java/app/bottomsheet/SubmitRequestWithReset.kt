/*
 * Makes one authenticate call through the view model's settings repository. On success it puts the
 * data in an Event on userEvent, and on failure it passes the result to handleFailure. In both
 * cases it then clears the saving flag.
 */
package app.bottomsheet

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray

internal class SubmitRequestWithReset(
    private val viewModel: ApplicationViewModel,
    private val clientId: String,
    private val source: String,
    private val key: String,
    private val items: JSONArray
) {
    suspend operator fun invoke() {
        when (val result = viewModel.settingsRepository
            .authenticate(clientId, source, hhk.g_2.a(14975), hhk.g_2.a(14976), key, items)) {
            is Result.Success -> viewModel.userEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // This runs after either branch, so saving is cleared on success and on failure alike. If
        // authenticate throws, this line is not reached.
        viewModel.saving.value = false
    }
}
