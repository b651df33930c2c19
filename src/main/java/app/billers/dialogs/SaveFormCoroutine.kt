/*
 * Saves a transaction from query, id and reader; success data is posted to errorMessage, so
 * observers of that field receive it, and failures go to handleFailure.
 */
package app.billers.dialogs

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class SaveFormCoroutine(
    val viewModel: DrataRoViewModel,
    val query: String,
    val id: String,
    val reader: String
) {

    suspend fun execute() {
        when (val r = viewModel.transactionRepository.save(query, id, reader)) {
            is Result.Success -> viewModel.errorMessage.postValue(Event(r.data))
            is Result.Failed -> viewModel.handleFailure(r)
        }

        // Clears loading after either branch.
        viewModel.loading.postValue(false)
    }
}
