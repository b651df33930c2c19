/*
 * Loads accounts through userRepo.loadFlat and posts them as an Event on _fromAccountsResult; a
 * failure goes to the view model's handleFailure.
 */
package app.transfer

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

@Suppress("PrivatePropertyName")
internal class AccountListCoroutine(private val viewModel: PaymentViewModel) {

    suspend fun load() {
        when (val result = viewModel.userRepo.loadFlat()) {
            is Result.Success -> viewModel._fromAccountsResult.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
    }

}
