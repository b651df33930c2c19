/*
 * Fetches from navpuRepository, keeps only the ScreenContentsData elements of a successful list
 * for screenContentsResult and drops other types, sends failures through handleFailure, then turns
 * loading off.
 */
package app.banking2

import com.garvanix.android.models.Event
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.models.Result

class LoadThirdLambda(private val viewModel: BankingViewModel) {

    suspend fun load() {
        when (val result = viewModel.navpuRepository.fetchToken() as Result<*>) {
            is Result.Success -> viewModel.screenContentsResult.value = Event((result.data as List<*>).filterIsInstance<ScreenContentsData>())
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.loading.value = false
    }
}
