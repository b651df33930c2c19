/*
 * After a delete dialog reports, shows its message as a toast and reloads the billers list through
 * statusRequest.requestStatus, posting to billersEvent or errorEvent.
 */
package app.payments

import androidx.lifecycle.viewModelScope
import app.context.AppContextProvider
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.ui.manage.BillerListFragment
import kotlinx.coroutines.launch
import app.banking.sheets.DeleteFavoriteDialog
import strings.StringTable
import app.ui4.ToastFactory

internal class ToastMessageListener(
    private val fragment: BillerListFragment
) : DeleteFavoriteDialog.OnDeleteListener {

    override fun onResult(message: String) {
        // Falls back to AppContextProvider when the fragment has no context, such as once it is
        // detached.
        val context = fragment.getContext() ?: AppContextProvider.get()
        ToastFactory.makeToast(context, message).show()
        val vm = fragment.viewModel
        // Written unconditionally before the reload, replacing whatever pendingAction held;
        // isLoadingBillers then stays true until the launched request returns either way.
        vm.pendingAction = StringTable.get(30196)
        vm.isLoadingBillers.value = true
        vm.viewModelScope.launch {
            val result = vm.statusRequest.requestStatus()
            when (result) {
                is Result.Success -> {
                    vm.billersEvent.value = Event(result.data)
                }
                is Result.Failed -> {
                    vm.errorEvent.value = Event(result.message)
                }
            }
            vm.isLoadingBillers.value = false
        }
    }
}
