/*
 * Passes the three values in order to the repository's authenticateMfa. Success data goes to
 * transactionalEvent, failures go to handleFailure, and loading is set false after either result.
 */
package app.dalrivo

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

internal class SubmitTokenJob(
    private val viewModel: MfaViewModel,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String,
) {

    /**
     * No dispatcher switch here, so the caller's context runs the request.
     */
    suspend fun run() {
        when (
            val response =
                viewModel.repository.authenticateMfa(
                    firstValue,
                    secondValue,
                    thirdValue,
                )
        ) {
            is Result.Success -> viewModel.transactionalEvent.value = Event(response.data)
            is Result.Failed -> viewModel.handleFailure(response)
        }

        viewModel.loading.value = false
    }
}
