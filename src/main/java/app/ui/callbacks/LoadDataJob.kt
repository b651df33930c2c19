/*
 * Extension coroutine step for ResetPasswordViewModel: posts four strings through
 * changeRepository, publishes the data or passes the failure to handleFailure, then clears
 * isLoading in either case.
 */
package app.ui.callbacks

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun ResetPasswordViewModel.LoadDataJob(firstArg: String, secondArg: String, thirdArg: String, fourthArg: String) {
    when (val result = changeRepository.postForm(firstArg, secondArg, thirdArg, fourthArg)) {
        is Result.Success -> {
            activationCodeResult.setValue(Event(result.data))
        }

        is Result.Failed -> {
            handleFailure(result)
        }
    }
    isLoading.setValue(false)
}
