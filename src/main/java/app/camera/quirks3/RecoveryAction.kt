/*
 * Looks up the account by user name and password through mfaUnlockRepository, then posts
 * InitializeUnlockMFAData to unlockMfaInit or passes the failure to handleFailure.
 */
package app.camera.quirks3

import com.garvanix.android.models.Event
import com.garvanix.android.models.InitializeUnlockMFAData
import com.garvanix.android.models.Result

class RecoveryAction(private val viewModel: CardUnlockViewModel, private val userName: String, private val password: String) {
    suspend fun invoke() {
        when(val result = viewModel.mfaUnlockRepository.lookupAccount(userName, password)) {
            is Result.Success -> { viewModel.unlockMfaInit.value = Event(result.data as InitializeUnlockMFAData) }
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // Placed after the when, so success and failure both end the loading state.
        viewModel.loading.value = false
    }
}
