/*
 * Removes the given devices through the repository and routes the outcome to the view model's
 * LiveData. Success data goes to activationResult, a non-empty validation map to validationErrors,
 * and otherwise the message goes to errorMessage.
 */
package app.ui.account

import com.garvanix.android.models.DeviceData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun BraleFenViewModel.fetchDevices(deviceIds: List<DeviceData>) {
    val result = this.repository.removeDevices(deviceIds)
    if (result is Result.Success) {
        activationResult.setValue(Event(result.data))
    } else if (result is Result.Failed) {
        val validationErrors = result.validation
        val isValidationEmpty = validationErrors.isEmpty()
        if (!isValidationEmpty) {
            this.validationErrors.setValue(Event(validationErrors))
        } else {
            errorMessage.setValue(Event(result.message))
        }
    }
    // loading is cleared on every path, including a result that is neither Success nor Failed.
    loading.setValue(false)
}
