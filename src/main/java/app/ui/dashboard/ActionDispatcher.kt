/*
 * Retries the home screen's last request. It reads the view model's currentAction, compares it
 * with a series of string-table entries, and then takes one of two paths. It either calls a view
 * model loader directly, or it sets the matching loading flag and launches a coroutine in
 * viewModelScope. Branches that launch write the same action back to currentAction. An action that
 * matches no entry does nothing.
 */
package app.ui.dashboard

import androidx.lifecycle.viewModelScope
import app.auth.DeviceIdProvider
import app.strings.StringTable
import kotlinx.coroutines.launch

class ActionDispatcher(val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        // Branches are checked in order, so if two entries held equal strings, only the earlier
        // branch would run.
        val action = fragment.viewModel.currentAction
        // Re-runs the request that matches the last recorded action
        when (action) {
            // Each direct call reads a fresh device id from DeviceIdProvider instead of reusing a
            // stored one.
            StringTable.lookup(32729) -> fragment.viewModel.loadFavorites(DeviceIdProvider.getDeviceId())
            StringTable.lookup(32728) -> {
                val viewModel = fragment.viewModel
                viewModel.currentAction = action
                // The flag is set on the calling thread before launch, so it is already true when
                // the coroutine starts.
                viewModel.favoritesLoading.value = true
                viewModel.viewModelScope.launch { favoritesLoadCoroutine(viewModel) }
            }
            StringTable.lookup(32727) -> {
                val viewModel = fragment.viewModel
                viewModel.currentAction = action
                viewModel.bankingServicesLoading.value = true
                viewModel.viewModelScope.launch { bankingServicesCoroutine(viewModel) }
            }
            StringTable.lookup(32726) -> {
                val viewModel = fragment.viewModel
                viewModel.currentAction = action
                // This branch sets no loading flag; postSplashNotifResult runs directly inside the
                // launched coroutine.
                viewModel.viewModelScope.launch { viewModel.postSplashNotifResult() }
            }
            StringTable.lookup(32724) -> fragment.viewModel.checkDevice(DeviceIdProvider.getDeviceId())
            StringTable.lookup(32723) -> {
                val viewModel = fragment.viewModel
                viewModel.currentAction = action
                viewModel.profileLoading.value = true
                viewModel.viewModelScope.launch { profileLoadCoroutine(viewModel) }
            }
            StringTable.lookup(32722) -> {
                val viewModel = fragment.viewModel
                viewModel.currentAction = action
                // FetchDataCoroutine posts the loaded config to configData, or the failure message
                // to errorEvent.
                viewModel.viewModelScope.launch(block = FetchDataCoroutine(viewModel))
            }
            StringTable.lookup(32721) -> {
                val viewModel = fragment.viewModel
                // The id is read once here and handed to SubmitDeviceCoroutine, which sends it
                // together with the device model.
                val deviceId = DeviceIdProvider.getDeviceId()
                viewModel.currentAction = action
                viewModel.viewModelScope.launch(block = SubmitDeviceCoroutine(viewModel, deviceId))
            }
            StringTable.lookup(32720) -> fragment.viewModel.loadProfile(DeviceIdProvider.getDeviceId())
            StringTable.lookup(32719) -> fragment.viewModel.loadBankingServiceList()
        }
    }
}
