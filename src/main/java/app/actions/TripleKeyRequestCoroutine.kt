/*
 * Sends fxId, compId and appId through the account repository's submitCredentialForm. A success is
 * published on userDataEvent and a failure goes to handleFailure. Loading is reset to false after
 * either outcome.
 */
package app.actions

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class TripleKeyRequestCoroutine (
    private val viewModel:LoginViewModel,
    private val fxId:String,
    private val compId:String,
    private val appId:String) {

    suspend fun run() {
        when (val result = viewModel.accountRepository.submitCredentialForm(fxId, compId, appId)) {
            is Result.Success -> viewModel.userDataEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.loading.value = false
    }
}
