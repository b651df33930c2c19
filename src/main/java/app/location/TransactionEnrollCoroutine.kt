/*
 * Authenticates a user's MFA step against the data source with a lookup-table key and posts the
 * transaction result. Failures go through the view model's shared handler.
 */
package app.location

import app.strings.StringLookup
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class TransactionEnrollCoroutine(
    private val viewModel: MfaViewModel,
    private val userId: String,
    private val authToken: String
) {
    suspend fun execute() {
        when (val result = viewModel.dataSource.authenticateMfa(
            userId,
            StringLookup.StringTable.get(30952),
            authToken
        )) {
            is Result.Success -> {
                viewModel.mfaResult.value = Event(result.data)
            }
            is Result.Failed -> {
                viewModel.handleFailure(result)
            }
        }
        // Reset after either branch, so the loading indicator ends on success and failure alike.
        viewModel.loading.value = false
    }
}
