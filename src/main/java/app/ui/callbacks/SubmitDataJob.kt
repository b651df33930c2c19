/*
 * Extension coroutine step: sends five strings through profileRepository.postFormFields and
 * publishes the success data to activationCodeResult or hands the failure to handleFailure. It
 * clears isLoading either way.
 */
package app.ui.callbacks

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun ResetPasswordViewModel.SubmitDataJob(firstArg: String, secondArg: String, thirdArg: String, fourthArg: String, fifthArg: String) {
    when (val result = profileRepository.postFormFields(firstArg, secondArg, thirdArg, fourthArg, fifthArg)) {
        is Result.Success -> {
            activationCodeResult.setValue(Event(result.data))
        }

        is Result.Failed -> {
            handleFailure(result)
        }
    }
    isLoading.setValue(false)
}
