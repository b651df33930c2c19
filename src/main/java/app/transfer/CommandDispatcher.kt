/*
 * Runs one step of the fund transfer flow, chosen by the view model's currentAction. The value is
 * compared in order against StringTable entries by equality; the first match wins and an unmatched
 * value does nothing. Fetch and submit steps are launched through CoroutineLauncher in the view
 * model's scope, while the rest are called directly. Where a flag is set, it is set before the
 * launch, so the button or progress state is already updated when the coroutine starts.
 */
package app.transfer

import androidx.lifecycle.viewModelScope
import activation.CoroutineLauncher
import hhk.StringTable

class CommandDispatcher(
    private val fragment: FundTransferFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.getViewModel()
        when (viewModel.currentAction) {
            StringTable.get(35149) -> {
                viewModel.currentAction = StringTable.get(35149)
                CoroutineLauncher.launch(viewModel.viewModelScope) { AccountListCoroutine(viewModel).load() }
            }
            StringTable.get(35148) -> {
                viewModel.currentAction = StringTable.get(35148)
                viewModel.buttonEnabledLiveData.value = true
                CoroutineLauncher.launch(viewModel.viewModelScope) { viewModel.loadAccount() }
            }
            StringTable.get(35147) -> {
                viewModel.loadBankList()
            }
            StringTable.get(35146) -> {
                viewModel.currentAction = StringTable.get(35146)
                viewModel.progressLiveData.value = true
                CoroutineLauncher.launch(viewModel.viewModelScope) { viewModel.submitStatus() }
            }
            StringTable.get(35145) -> {
                viewModel.currentAction = StringTable.get(35145)
                CoroutineLauncher.launch(viewModel.viewModelScope) { viewModel.fetchResult() }
            }
            StringTable.get(35144) -> {
                viewModel.checkModule(fragment.transferType)
            }
            StringTable.get(35142) -> {
                viewModel.loadSendingModes(fragment.transferType != StringTable.get(35143))
            }
            else -> {
                // no action
            }
        }
    }
}
