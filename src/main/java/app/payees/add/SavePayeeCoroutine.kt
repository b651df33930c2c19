/*
 * Submits the payee fields fixed at construction through the saved-payee repository. Success posts
 * the returned user, and failure posts either the field validation errors or the general message,
 * after which loading is cleared.
 */
package app.payees.add

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class SavePayeeCoroutine(
    private val viewModel: SavedPayeesViewModel,
    private val accountNumber: String,
    private val bankCode: String,
    private val branchCode: String,
    private val payeeName: String,
    private val payeeType: String
) {
    suspend fun save() {
        when (val outcome = viewModel.savedPayeeRepository.submitFieldForm(accountNumber, bankCode, branchCode, payeeName, payeeType)) {
            is Result.Success -> {
                viewModel.user.setValue(Event(outcome.data))
            }
            is Result.Failed -> {
                // A non-empty validation map takes priority, so each failure fires only one of the
                // two error streams.
                if (outcome.validation.isNotEmpty()) {
                    viewModel.validationErrors.setValue(Event(outcome.validation))
                } else {
                    viewModel.errorMessage.setValue(Event(outcome.message))
                }
            }
        }
        viewModel.loading.setValue(false)
    }
}
