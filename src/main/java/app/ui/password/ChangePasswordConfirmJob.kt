/*
 * Sends the new password through preferences.fetch and maps the Result onto successEvent or the
 * shared failure handler.
 */
package app.ui.password

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun ChangePasswordViewModel.confirmChange(
    newPassword: String
) {

    when (val result = preferences.fetch(newPassword)) {

        is Result.Success<*> -> {

            successEvent.setValue(Event(result.data as Unit))
        }

        is Result.Failed -> {

            ChangePasswordViewModel.handleFailure(this, result);
        }

    }

    // Runs after either branch, but is skipped if fetch throws.
    isLoading.setValue(false)
}
