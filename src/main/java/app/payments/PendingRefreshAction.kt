/*
 * Callback that reloads the schedules list when pendingAction matches a StringTable entry. It
 * calls thirdCallRequest.requestBalance in the fragment's viewModelScope and posts the result to
 * schedulesEvent or errorEvent.
 */
package app.payments

import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.ui.manage.ScheduledTransferListFragment2
import kotlinx.coroutines.launch
import strings.StringTable

class PendingRefreshAction(
    private val fragment: ScheduledTransferListFragment2
) : Function0<Unit> {

    override fun invoke() {
        val vm = fragment.viewModel
        if (vm.pendingAction == StringTable.get(28757)) {
            vm.pendingAction = StringTable.get(28757)
            // Set before launching and cleared after either result, so it brackets the request;
            // when pendingAction does not match, nothing runs and the flag is untouched.
            vm.isLoadingSchedules.value = true
            vm.viewModelScope.launch {
                val result = vm.thirdCallRequest.requestBalance()
                when (result) {
                    is Result.Success -> {
                        vm.schedulesEvent.value = Event(result.data)
                    }
                    is Result.Failed -> {
                        vm.errorEvent.value = Event(result.message)
                    }
                }
                vm.isLoadingSchedules.value = false
            }
        }
    }
}
