/*
 * Kind 0 marks the MPS view model as saving and launches refreshMfaToken in its viewModelScope.
 * Any other kind calls proceedToSave on the saved-billers edit activity.
 */
package app.mps.actions

import activation.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import com.garvanix.android.ui.mps.MPSFragment
import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2

class SavedBillersEditActionHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = (target as MPSFragment).viewModel
                // setValue updates the LiveData synchronously, so the saving state is set before
                // the coroutine is launched.
                viewModel.savingLiveData.setValue(true)
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    { viewModel.refreshMfaToken() },
                    3,
                )
                Unit
            }
            else -> {
                (target as ManageSavedBillersEditActivityV2).proceedToSave()
                Unit
            }
        }
    }
}
