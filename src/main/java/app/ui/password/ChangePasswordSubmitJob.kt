/*
 * Submits the user id and both password fields through repository.submit, posts the success data
 * as a message string, or routes failures to handleFailure.
 */
package app.ui.password

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun ChangePasswordViewModel.submitChangePassword(userId: String, newPassword: String, confirmPassword: String) {
    when (val result = repository.submit(userId, newPassword, confirmPassword)) {
        is Result.Success<*> -> {
            messageEvent.setValue(Event(result.data as String))
        }
        is Result.Failed -> {
            ChangePasswordViewModel.handleFailure(this, result)
        }
    }

    // Runs after either branch, but is skipped if submit throws.
    isLoading.setValue(false)
}
