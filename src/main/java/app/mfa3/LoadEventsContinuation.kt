/*
 * Fetches the summary from mfaRepository and posts its data to messageLiveData, or its failure
 * message to errorLiveData, then clears loadingLiveData in both cases. LiveData.setValue is used,
 * so invoke must run on the main thread.
 */
package app.mfa3

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

import kotlinx.coroutines.CoroutineScope

class LoadEventsContinuation(
    val viewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        when (val result = viewModel.mfaRepository.fetchSummary()) {

            is Result.Success -> {
                viewModel.messageLiveData.setValue(
                    Event(result.data)
                )
            }

            is Result.Failed -> {
                viewModel.errorLiveData.setValue(
                    Event(result.message)
                )
            }
        }

        viewModel.loadingLiveData.value = false
    }
}
