/*
 * Makes one login call through the view model's account repository and routes the outcome: on
 * success the returned data is wrapped in an Event on userEvent, and on failure the result goes to
 * handleFailure.
 */
package app.bottomsheet

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import org.json.JSONArray

/**
 * Holds its arguments so the call can run later, when the object is invoked as a function from a
 * coroutine.
 */
internal class SubmitRequest(
    private val viewModel: ApplicationViewModel,
    private val clientId: String,
    private val source: String,
    private val key: String,
    private val items: JSONArray
) {
    suspend operator fun invoke() {
        when (val result = viewModel.accountRepository.login(clientId, hhk.g_2.a(14869), source, key, items)) {
            is Result.Success -> viewModel.userEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
    }
}
