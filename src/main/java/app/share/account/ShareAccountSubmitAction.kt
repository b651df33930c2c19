package app.share.account

import activation.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import com.garvanix.android.ui.share_account.ShareAccountFragment
import app.util.inputText as rawText
import app.util.removeSubstring
import app.util.trimmedText
import strings.StringTable

/**
 * Sends the entered share info and amount, together with the fragment's
 * amount limits, to the view model for validation.
 *
 * Runs directly, or from [PermissionRequestCallback] once the requested
 * permissions are granted.
 */
internal class ShareAccountSubmitAction(
    private val fragment: ShareAccountFragment,
) : () -> Unit {

    override fun invoke() {
        val vm = fragment.viewModel
        // The share info is trimmed. The amount is read raw with one table string removed before
        // validation.
        val shareableInfo = fragment.binding.mEditText.trimmedText()
        val amount = fragment.binding.mAmountEditText
            .rawText()
            .removeSubstring(StringTable.getString(17254))

        // The work runs in the view model's scope, so it ends with the view model, not with the
        // fragment.
        CoroutineLauncher.launch(
            vm.viewModelScope,
            block = { ValidateAmountLambda(vm, shareableInfo, amount, fragment.minimumAmount, fragment.maximumAmount)() },
        )
    }
}
