/*
 * Submits the edited biller through the view model's repository and posts the outcome as a one-off
 * Event on the matching LiveData.
 */
package app.billers.edit

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun SavedBillersEditViewModel.saveBillerForm(accountId: Int, name: String, alias: String, mainField: String) {
    return when (val result = repository.submit(accountId, name, alias, mainField)) {
        is Result.Success -> {
            successMessage.value = Event(result.data)
        }
        is Result.Failed -> {
            // Validation errors take precedence; the general failure message is posted only when
            // the validation map is empty.
            if (!result.validation.isEmpty()) {
                validationErrors.value = Event(result.validation)
            }
            else {
                errorMessage.value = Event(result.message)
            }
        }
    }.let {
        // Runs after either branch, so both flags are cleared whether the submit succeeded or
        // failed.
        loading.value = false
        saving.value = false
    }
}
