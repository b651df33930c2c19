/*
 * When DeleteFavoriteDialog reports a result, shows its message as a toast, using the application
 * context if the fragment is detached, then marks the payee list as loading and reloads it.
 */
package app.payments

import app.context.AppContextProvider
import androidx.lifecycle.viewModelScope
import app.banking.sheets.DeleteFavoriteDialog
import app.ui4.ToastFactory
import com.garvanix.android.ui.manage.PayeeListFragment
import kotlinx.coroutines.launch

class ShowMessageListener(private val screen: PayeeListFragment) : DeleteFavoriteDialog.OnDeleteListener {
    override fun onResult(message: String) {
        ToastFactory.makeToast(screen.context ?: AppContextProvider.getAppContext(), message).show()

        screen.viewModel.pendingAction = StringLookup.StringTable.get(30209)
        screen.viewModel.isLoadingPayees.value = true
        // The reload runs in viewModelScope, so it is tied to the view model rather than the
        // fragment and is cancelled when the view model is cleared.
        screen.viewModel.viewModelScope.launch { LoadPayeesJob(screen.viewModel).load() }
    }
}
