package app.payments

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the scheduled transfers for the manage list, as PendingRefreshAction reloads them:
 * schedulesEvent on success, errorEvent on failure, and the schedules flag cleared on both outcomes.
 */
class LoadSchedulesJob(
    private val viewModel: PaymentsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (val result = viewModel.thirdCallRequest.requestBalance()) {
            is Result.Success -> viewModel.schedulesEvent.value = Event(result.data)
            is Result.Failed -> viewModel.errorEvent.value = Event(result.message)
        }
        viewModel.isLoadingSchedules.value = false
    }
}
