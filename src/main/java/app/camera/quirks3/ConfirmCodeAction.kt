/*
 * Sends the user name, code and PIN to the view model's initRepository to unlock the card, then
 * writes the outcome back into the view model's fields.
 */
package app.camera.quirks3

import com.garvanix.android.models.Event
import com.garvanix.android.models.MFACreditCardUnlockData
import com.garvanix.android.models.Result

class ConfirmCodeAction(
    private val viewModel: CardUnlockViewModel,
    private val userName: String,
    private val code: String,
    private val pin: String
) {
    suspend fun invoke() {
        // The cast assumes the success payload is MFACreditCardUnlockData; any other type throws
        // here, before loading is cleared.
        when(val result = viewModel.initRepository.unlockCreditCard(userName, code, pin)) {
            is Result.Success -> { viewModel.mfaCreditCardResult.value = Event(result.data as MFACreditCardUnlockData) }
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.loading.value = false
    }
}
