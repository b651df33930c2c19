/*
 * Routes a click to one of three screen actions by scenario, and every scenario expects a Unit
 * argument. The share branch reads the form fields on the calling thread and then hands the values
 * to ValidateShareLambda inside a view-model coroutine. The web branch fills a new Bundle through
 * WebActivity's shared argument object and starts the activity. The KYC branch marks the buttons
 * as loading, then picks a fetch method and a preference key by fromScreen.
 */
package app.share.account

import activation.CoroutineLauncher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalSuccessActivity
import com.garvanix.android.ui.share_account.ShareAccountFragment
import com.garvanix.android.ui.web.WebActivity
import app.util.hideKeyboard
import app.util.inputText as rawText
import app.util.removeSubstring
import app.util.trimmedText
import app.component.fragment.KycFragment
import app.session.AccountPrefs
import strings.StringTable

/**
 * Click handler shared by several screens, selected via [scenario]:
 *   0 → ShareAccountFragment: hides the keyboard and fetches data for the
 *       entered share info, selected account and amount
 *   1 → CardlessWithdrawalSuccessActivity: opens [WebActivity]
 *   else → KycFragment: loads the list that matches the screen it came from
 */
internal class ShareAccountActionHandler(
    private val target: Any,
    private val scenario: Int,
) : (Any?) -> Unit {

    override fun invoke(v: Any?) {
        // The cast runs before branching, so any argument other than Unit throws
        // ClassCastException in every scenario.
        v as Unit
        when (scenario) {
            0 -> {
                val f = target as ShareAccountFragment
                // The field values are captured as plain strings before the launch, so the
                // coroutine works on a snapshot of the form.
                hideKeyboard(f)
                val vm = f.viewModel
                val shareableInfo = f.binding.mEditText.trimmedText()
                // The account number and the amount each have a string-table substring removed
                // before validation, while the share info is only trimmed.
                val selectedAccountNumber = f.selectedAccountNumber.removeSubstring(StringTable.getString(16817))
                val amount = f.binding.mAmountEditText
                    .rawText()
                    .removeSubstring(StringTable.getString(16819))
                CoroutineLauncher.launch(
                    vm.viewModelScope,
                    block = { ValidateShareLambda(vm, shareableInfo, selectedAccountNumber, amount)() },
                )
            }
            1 -> {
                val c: Context = target as CardlessWithdrawalSuccessActivity
                val intent = Intent(c, WebActivity::class.java)
                val arguments = WebActivity.WebActivityArgs
                // A newly built Intent carries no extras, so this normally yields a fresh Bundle.
                val extras = intent.extras ?: Bundle()
                // titleArg and urlArg are written while extras is the current bundle; the finally
                // clears currentBundle even if a setter throws, so the shared arguments object
                // keeps no reference to this bundle.
                try {
                    arguments.currentBundle = extras
                    arguments.titleArg = StringTable.getString(16813)
                    arguments.urlArg = StringTable.getString(16814)
                } finally {
                    arguments.currentBundle = null
                }
                // replaceExtras copies the filled bundle into the intent before the activity
                // starts it with itself as context.
                intent.replaceExtras(extras)
                c.startActivity(intent)
            }
            else -> {
                val f = target as KycFragment
                f.setButtonsLoading(true)
                val fromScreen = f.fromScreen
                val primaryKey = StringTable.getString(16805)
                val secondaryKey = StringTable.getString(16806)
                val defaultValue = StringTable.getString(16808)
                // fromScreen is compared with four string-table values: the first and fourth cases
                // read primaryKey, the second and third read secondaryKey, and an unmatched value
                // starts no fetch.
                when (fromScreen) {
                    StringTable.getString(16810) -> {
                        val viewModel = f.getViewModel()
                        // SharedPreferences.getString is nullable, so the elvis keeps the value
                        // non-null and equal to the default when the key is missing.
                        val storedValue = AccountPrefs.prefs.getString(primaryKey, defaultValue) ?: defaultValue
                        viewModel.fetchOverseasBranches(storedValue, 1, f.selectedKycId, f.selectedTimeId)
                    }
                    StringTable.getString(16811) -> {
                        val viewModel = f.getViewModel()
                        val storedValue = AccountPrefs.prefs.getString(secondaryKey, defaultValue) ?: defaultValue
                        viewModel.fetchBranchList(storedValue, 1, f.selectedKycId, f.selectedTimeId)
                    }
                    StringTable.getString(16809) -> {
                        val viewModel = f.getViewModel()
                        val storedValue = AccountPrefs.prefs.getString(secondaryKey, defaultValue) ?: defaultValue
                        viewModel.fetchBranchDetails(storedValue, 1, f.selectedKycId, f.selectedTimeId)
                    }
                    StringTable.getString(16812) -> {
                        val viewModel = f.getViewModel()
                        val storedValue = AccountPrefs.prefs.getString(primaryKey, defaultValue) ?: defaultValue
                        viewModel.fetchBranchesByCity(storedValue, 1, f.selectedKycId, f.selectedTimeId)
                    }
                }
            }
        }
    }
}
