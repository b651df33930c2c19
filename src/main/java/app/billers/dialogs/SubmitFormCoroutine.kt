/*
 * Updates the account from query, id and reader, posting success data to errorMessage, as
 * SaveFormCoroutine does, and failures to handleFailure.
 */
package app.billers.dialogs

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class SubmitFormCoroutine(
    val viewModel: DrataRoViewModel,
    val query: String,
    val id: String,
    val reader: String
) {

    suspend fun execute() {
        when (val r = viewModel.accountRepository.updateAccount(query, id, reader)) {
            is Result.Success -> viewModel.errorMessage.postValue(Event(r.data))
            is Result.Failed -> viewModel.handleFailure(r)
        }

        // Clears loading on both paths.
        viewModel.loading.postValue(false)
    }
}
