/*
 * Dispatches one untyped argument to one of six behaviours chosen by mode, casting the target and
 * the argument to that mode's types. Mode 0 appends a plain span and a coloured label span for the
 * info sheet's subtitle. Modes 1 and 3 pass one error string to their dialog, mode 2 retries a
 * transaction, and mode 4 goes back. Every other mode handles a view click by starting a session
 * load chosen by the review fragment's entry point.
 */
package dialogs

import account.onboarding.loadSessionCoroutine
import account.onboarding.RegisterLambda
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.accountform.MaoBoaReviewFragment
import app.activation.flow.BillPayMfaDialogFragment
import app.auth.mfa.AccountFragment
import app.di.component.AccelerateAnimatorFactory
import app.di.component.LinearAnimatorProvider
import app.mfa.settlement.SettlementChallengeDialog
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import app.util.getAppContext
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.ui.change_password.ChangePasswordActivity
import strings.StringPool

/**
 * Shared callback whose behaviour is selected by [mode].
 */
 class ClickCallback(  val target: Any,   val mode: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val buffer = p1 as SpannableBuilder
                val item = LinearAnimatorProvider.wrapChecked(buffer, StringPool.get(12086), buffer)
                item.text = StringPool.get(12087)
                item.build()
                buffer.append(item)
                val fragment = target as InfoBottomSheet
                val actionItem = SpannableBuilder(buffer)
                actionItem.textColor = AccelerateAnimatorFactory.resolveColor(R.color.click)
                actionItem.typeface = androidx.core.content.res.ResourcesCompat.getFont(getAppContext(), 2131296271)
                // sourceTag is read from the sheet's arguments in onCreate; when it is null, the
                // pooled text is shown instead.
                actionItem.text = fragment.sourceTag ?: StringPool.get(12079)
                actionItem.build()
                buffer.append(actionItem)
            }

            1 -> {
                val error = p1 as String
                val activity = target as BillPayMfaDialogFragment

                activity.showError(error)
            }
            2 -> {
                // The Boolean is checked but not read, so both true and false trigger the retry.
                val unit = p1 as Boolean
                val fragment = target as AccountFragment
                fragment.retryTransaction()
            }
            3 -> {
                val error = p1 as String
                val activity = target as SettlementChallengeDialog
                activity.showErrorDialog(error)
            }
            4 -> {
                val unit = p1 as Unit
                val activity = target as ChangePasswordActivity
                activity.onBackPressed()
            }
            else -> {
                val view = p1 as View
                val fragment = target as MaoBoaReviewFragment
                fragment.hideKeyboard()
                val entryPoint = fragment.entryPoint
                // Only two pooled entry points start work; any other value just hides the
                // keyboard.
                if (entryPoint == StringPool.get(12081)) {
                    val vm = fragment.viewModel
                    // The pooled default is used both when the key is missing and when getString
                    // returns null, so login is never null.
                    val login = AccountPrefs.prefs.getString(StringPool.get(12083), StringPool.get(12079)) ?: StringPool.get(12079)
                    // Loading is raised before the coroutine is launched, so progress shows before
                    // any work runs; the coroutine is cancelled if the view model is cleared.
                    vm.isLoading.setValue(true)
                    vm.viewModelScope.launch(block = RegisterLambda(vm, login))
                } else if (entryPoint == StringPool.get(12084)) {
                    val vm = fragment.viewModel
                    val login = AccountPrefs.prefs.getString(StringPool.get(12085), StringPool.get(12079)) ?: StringPool.get(12079)
                    vm.isLoading.setValue(true)
                    vm.viewModelScope.launch { vm.loadSessionCoroutine(login) }
                }
            }
        }
    }
}
