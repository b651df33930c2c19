/*
 * Submits user details through userRepository and posts success data to userResult and failures to
 * handleFailure, then clears loading.
 */
package app.billers.dialogs

import app.strings.StringLookup
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class SubmitDetailsCoroutine(
    val viewModel: DrataRoViewModel,
    val query: String,
    val id: String,
    val reader: String,
    val profile: String,
    val pin: String,
    val key: String
) {

    suspend fun execute() {
        // Arguments go in constructor order, except that a StringLookup entry is inserted third,
        // between id and reader.
        when (val r = viewModel.userRepository.submitDetails(
            query,
            id,
            StringLookup.get(37870),
            reader,
            profile,
            pin,
            key
        )) {
            is Result.Success -> viewModel.userResult.postValue(Event(r.data))
            is Result.Failed -> viewModel.handleFailure(r)
        }

        viewModel.loading.postValue(false)
    }
}
