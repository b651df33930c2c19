/*
 * Fetches the banking service list through bankingServiceListRepository and publishes it, or the
 * failure message, on HomeViewModel's LiveData, then clears bankingServicesLoading.
 */
package app.ui.dashboard

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.BankingServiceData

internal suspend fun bankingServicesCoroutine(viewModel: HomeViewModel) {
    val result = viewModel.bankingServiceListRepository.fetchConfig()
    when (result) {
        is Result.Success<*> ->viewModel.bankingServicesData.value = Event(result.data as List<BankingServiceData>)
        is Result.Failed -> viewModel.errorEvent.value = Event(result.message)
    }
    // Cleared on success and failure alike.
    viewModel.bankingServicesLoading.value = false
}
