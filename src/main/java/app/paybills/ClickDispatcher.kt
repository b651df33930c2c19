/*
 * Runs a click action chosen by kind. Kind 0 treats the target as the bills fragment and re-issues
 * whichever view-model request matches its stored lastAction. Any other kind treats the target as
 * the device-list activity and may reload its devices. Keys are fetched from the string table on
 * each click, so nothing runs unless the stored value equals one of them exactly.
 */
package app.paybills

import androidx.lifecycle.viewModelScope
import activation.CoroutineLauncher
import app.strings.StringTable
import app.ui2.loadDevices
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.ui.login.unregister_device.list.LoginUnregisterDeviceListActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

/**
 * target is cast without a check, so pairing a kind with the wrong target type throws
 * ClassCastException when the click runs.
 */
class ClickDispatcher(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = target as PayBillsFragmentV2
                // lastAction is only read here, never cleared. The branches that assign it write
                // back the same value they just matched.
                when (fragment.viewModel.lastAction) {
                    StringTable.lookup(29272) -> fragment.viewModel.loadCreditCards()
                    StringTable.lookup(29274) -> {
                        val vm = fragment.viewModel
                        vm.lastAction = StringTable.lookup(29274)
                        // processingFlag is raised before the coroutine starts and lowered after
                        // either outcome, so it stays set for the whole repository call.
                        vm.processingFlag.value = true
                        CoroutineLauncher.launch(vm.viewModelScope) {
                            // On success, the loaded data is wrapped in an Event on accountsEvent.
                            // On failure, the message goes to errorEvent instead.
                            when (val r = vm.paymentRepository.loadFlatWithFlag()) {
                                is Result.Success -> vm.accountsEvent.value = Event(r.data)
                                is Result.Failed -> vm.errorEvent.value = Event(r.message)
                            }
                            vm.processingFlag.value = false
                        }
                    }
                    // Two distinct action keys both lead to validateBiller.
                    StringTable.lookup(29273) -> fragment.validateBiller()
                    StringTable.lookup(29271) -> fragment.validateBiller()
                    StringTable.lookup(29270) -> {
                        val vm = fragment.viewModel
                        vm.lastAction = StringTable.lookup(29270)
                        CoroutineLauncher.launch(vm.viewModelScope) { vm.loadDisclaimer() }
                    }
                    StringTable.lookup(29268) -> {
                        val vm = fragment.viewModel
                        vm.lastAction = StringTable.lookup(29268)
                        vm.initializedFlag.value = true
                        CoroutineLauncher.launch(vm.viewModelScope) { vm.loadBillers() }
                    }
                    StringTable.lookup(29267) -> {
                        val vm = fragment.viewModel
                        vm.lastAction = StringTable.lookup(29267)
                        vm.loadingFlag.value = true
                        CoroutineLauncher.launch(vm.viewModelScope) { vm.loadBillGroups() }
                    }
                    StringTable.lookup(29266) -> {
                        // If selectedBiller or its id is null, the detail request is made with id
                        // 0.
                        fragment.viewModel.loadBillerDetail(fragment.selectedBiller?.id?.toInt() ?: 0)
                    }
                    StringTable.lookup(29269) -> {
                        // If savedBiller or its billerId is null, the save is requested with id 0.
                        fragment.viewModel.saveBiller(fragment.savedBiller?.billerId?.toInt() ?: 0)
                    }
                }
            }
            else -> {
                val activity = target as LoginUnregisterDeviceListActivity
                // Devices reload only when selectedId already equals the looked-up key. The
                // loading flag is set before the coroutine calls loadDevices.
                if (activity.viewModel.selectedId == StringTable.lookup(29265)) {
                    val vm = activity.viewModel
                    vm.selectedId = StringTable.lookup(29265)
                    vm.loading.setValue(true)
                    CoroutineLauncher.launch(vm.viewModelScope) { loadDevices(vm) }
                }
            }
        }
    }
}
