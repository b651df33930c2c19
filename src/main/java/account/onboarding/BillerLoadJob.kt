/*
 * Fetches service data through serviceCallRunner and posts the list's MAFProductTypeData elements,
 * with others dropped by filterIsInstance, as an Event on mafProductTypes. Failures go to
 * handleFailure, and isLoading is cleared afterwards.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MAFProductTypeData
import com.garvanix.android.models.Result

class BillerLoadJob(private val viewModel: OnboardingViewModel) {

    suspend fun run() {
        when (val result = viewModel.serviceCallRunner.fetchServiceData() as Result<*>) {
            is Result.Success -> viewModel.mafProductTypes.value = Event((result.data as List<*>).filterIsInstance<MAFProductTypeData>())
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.isLoading.value = false
    }

}
