/*
 * Fetches screen contents through tokenFetcher and publishes them as an Event on screenContents,
 * or hands a failure to handleFailure, then clears loading.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.models.Result

class FetchListLambda(private val viewModel: OnboardingViewModel) {
    suspend operator fun invoke() {
        when(val result = viewModel.tokenFetcher.fetchToken() as Result<*>){
            is Result.Success -> {
                // Elements that are not ScreenContentsData are dropped, so a three-item list with
                // one other type yields two.
                viewModel.screenContents.setValue(Event((result.data as List<*>).filterIsInstance<ScreenContentsData>()))
            }
            is Result.Failed -> {
                viewModel.handleFailure(result)
            }
        }
        viewModel.isLoading.setValue(false)
    }
}
