/*
 * Submits the add saved biller form through the user repository and publishes the user, the
 * validation errors or an error message.
 */
package app.billers.form

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class SubmitFormCoroutine(
    private val owner: SavedBillersAddViewModel,
    private val billerCode: String,
    private val customerNumber: String,
    private val nickname: String,
    private val reference: String
) {
    suspend fun run() {
        when (val result = owner.userRepository.submitForm(billerCode, customerNumber, nickname, reference)) {
            is Result.Success -> owner.user.value = Event(result.data)
            is Result.Failed -> {
                // A non-empty validation map takes priority, so the general message is published
                // only when there are no field errors.
                if (result.validation.isNotEmpty()) {
                    owner.validationErrors.value = Event(result.validation)
                } else {
                    owner.errorMessage.value = Event(result.message)
                }
            }
        }
        // Loading is cleared after every handled outcome, whether success, validation errors or a
        // plain failure.
        owner.loading.value = false
    }
}
