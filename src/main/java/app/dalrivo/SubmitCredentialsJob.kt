/*
 * Sends the two values to the config's authenticateMfa with a string table entry between them.
 * Success data goes to transactionalErrorEvent, failures go to handleFailure, and loading is
 * cleared once a result returns.
 */
package app.dalrivo

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import resources.StringTable

internal class SubmitCredentialsJob(
    private val viewModel: MfaViewModel,
    private val firstValue: String,
    private val secondValue: String,
) {

    suspend fun run() {
        when (
            val response =
                viewModel.config.authenticateMfa(
                    firstValue,
                    StringTable.get(
                        SUBSTITUTE_TAG,
                    ),
                    secondValue,
                )
        ) {
            is Result.Success -> viewModel.transactionalErrorEvent.value = Event(response.data)
            is Result.Failed -> viewModel.handleFailure(response)
        }

        // Not reached if authenticateMfa throws, so loading stays true.
        viewModel.loading.value = false
    }

    private companion object {
        const val SUBSTITUTE_TAG = 27534
    }
}
