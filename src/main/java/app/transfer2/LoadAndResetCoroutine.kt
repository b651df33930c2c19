/*
 * Loads the accounts and either publishes them as an Event or reports the failure. It then clears
 * the loading flag in both cases.
 */
package app.transfer2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun TransferViewModel.loadAndReset(){
    val result = accountRepository.loadFlatWithFlag()

    when(result) {
        is Result.Success -> accounts.setValue(Event(result.data))
        is Result.Failed -> showFailure(result)
    }

    loading.setValue(false)
}
