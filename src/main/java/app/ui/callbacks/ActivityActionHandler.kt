/*
 * Single-argument callback that applies a result to one of several screens, chosen by the kind
 * fixed at construction. Target and value are cast to the types each kind expects, so a mismatched
 * pairing throws ClassCastException. Kind 0 derives name keywords for the new-password screen, and
 * kinds 1 and 2 forward MFA results to dialogs. Kind 3 routes after account opening. Every other
 * kind finishes a branch selection by launching a load in the fragment's view model.
 */
package app.ui.callbacks

import kotlinx.coroutines.launch
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.accountform.BranchSelectFragment
import app.cardless.mfa.CardlessMfaDialogFragment
import app.mfa.settlement.SettlementChallengeDialog
import app.session.AccountPrefs
import app.strings.StringPool.get
import app.text.StringUtils
import app.util.hideKeyboard
import account.onboarding.loadPagedCoroutine
import account.onboarding.loadListCoroutine
import account.onboarding.LoadPairTask
import account.onboarding.LoadTypedTask
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.models.MFAUpdateSettlementTransactional
import com.garvanix.android.models.ProfileData
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mobile_account_application.ReadyOpenAccountActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity

class ActivityActionHandler(
    val target: Any?,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Both mode strings are read on every call because kind 3 and the fallback branch compare
        // against them.
        val dashboardMode = get(10315)
        val onboardingMode = get(10316)
        when (kind) {
            0 -> {
                val data = value as ProfileData
                val activity = target as NominateNewPasswordActivity
                // Middle and last names keep letters only, while the first name is used as is;
                // e.g. last name "Dela-Cruz" becomes "DelaCruz". With an empty middle name the
                // middle part is left out of the joined string, which is then split on the pooled
                // separator.
                val keywords = if (data.middleName.isNotEmpty()) {
                    val cleanedMiddle = buildString {
                        for (ch in data.middleName) if (ch.isLetter()) append(ch)
                    }
                    val cleanedLast = buildString {
                        for (ch in data.lastName) if (ch.isLetter()) append(ch)
                    }
                    StringUtils.split("${data.firstName} $cleanedMiddle $cleanedLast", arrayOf(get(10329))).toTypedArray()
                } else {
                    val cleanedLast = buildString {
                        for (ch in data.lastName) if (ch.isLetter()) append(ch)
                    }
                    StringUtils.split("${data.firstName} $cleanedLast", arrayOf(get(10329))).toTypedArray()
                }
                activity.keywords = keywords
            }
            1 -> {
                val fragment = target as CardlessMfaDialogFragment
                // Kind 1 ignores the value and always confirms the pending transaction.
                fragment.handleTransactionResponse(TransactionResponse.CONFIRM)
            }
            2 -> {
                val tx = value as MFAUpdateSettlementTransactional
                val dialog = target as SettlementChallengeDialog
                dialog.handleTransactional(tx)
            }
            3 -> {
                val act = target as ReadyOpenAccountActivity
                // Only two messages navigate. Onboarding opens on top of this activity, while
                // dashboard also calls finishAffinity, closing this activity and those below it
                // with the same affinity. Any other message does nothing.
                when (act.message) {
                    onboardingMode -> act.startActivity(Intent(act, OnBoardingActivity::class.java))
                    dashboardMode -> {
                        act.startActivity(Intent(act, DashboardActivity::class.java))
                        act.finishAffinity()
                    }
                }
            }
            else -> {
                val fragment = target as BranchSelectFragment
                // The UI is reset before any load starts, so loading is off and focus is on the
                // secondary button even when no flow type matches.
                fragment.hideKeyboard()
                fragment.setLoading(false)
                fragment.binding.secondaryButton.requestFocus()
                val flowType = fragment.flowType
                val prefKey = get(10318)
                val altPrefKey = get(10319)
                val fallback = get(10322)
                // Each of the four flow types picks an endpoint from account prefs. The typed and
                // pair loaders read prefKey, and the list and paged loaders read altPrefKey. Both
                // fall back to the pooled default when the key is absent or null. Loads run in
                // viewModelScope, so they are cancelled with the view model.
                when (flowType) {
                    get(10324) -> {
                        val vm = fragment.viewModel
                        val endpoint = AccountPrefs.accountPrefs.getString(prefKey, fallback) ?: fallback
                        vm.viewModelScope.launch { LoadTypedTask(vm, endpoint, fragment.selectedBranchId.toString()).load() }
                    }
                    dashboardMode -> {
                        val vm = fragment.viewModel
                        val endpoint = AccountPrefs.accountPrefs.getString(altPrefKey, fallback) ?: fallback
                        vm.viewModelScope.launch { vm.loadListCoroutine(endpoint, fragment.selectedBranchId.toString()) }
                    }
                    onboardingMode -> {
                        val vm = fragment.viewModel
                        val endpoint = AccountPrefs.accountPrefs.getString(prefKey, fallback) ?: fallback
                        vm.viewModelScope.launch { LoadPairTask(vm, endpoint, fragment.selectedBranchId.toString()).load() }
                    }
                    get(10323) -> {
                        val vm = fragment.viewModel
                        val endpoint = AccountPrefs.accountPrefs.getString(altPrefKey, fallback) ?: fallback
                        vm.viewModelScope.launch { vm.loadPagedCoroutine(endpoint, fragment.selectedBranchId.toString()) }
                    }
                }
            }
        }
    }
}
