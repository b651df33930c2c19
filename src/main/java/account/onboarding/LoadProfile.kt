/*
 * Loads product types through resultFetcher and publishes them on mafProductTypes. Failures are
 * routed to handleFailure, and isLoading is cleared afterwards.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAFProductTypeData
import com.garvanix.android.models.Result

suspend fun OnboardingViewModel.loadProfile() {
    (resultFetcher.fetchResult() as Result<*>).let {
        when (it) {
            is Result.Success -> mafProductTypes.value = Event((it.data as List<*>).filterIsInstance<MAFProductTypeData>())
            is Result.Failed -> handleFailure(it)
        }
    }
    isLoading.value = false
}
