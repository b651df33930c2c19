/*
 * Routes a click by kind. Kind 0 builds an OverseasBranchFragment through its factory from a
 * BoaReviewFragment's data and pushes it. Any other kind hides the keyboard on a
 * MAFBraleFenCodeActivity, then uses its referrer to choose a status or a logout call. That call
 * is launched in the view model's scope with a value read from AccountPrefs.
 */
package app.forms

import android.view.View
import androidx.lifecycle.viewModelScope
import app.activation.handlers.runActivationLogout
import app.activation.handlers.runActivationStatus
import app.branches2.OverseasBranchFragment
import app.session.AccountPrefs
import app.strings.StringTable
import app.util.hideKeyboard
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity
import kotlinx.coroutines.launch

/**
 * Kind 0 needs a BoaReviewFragment as target; every other kind needs
 * MAFBraleFenCodeActivity, or the cast throws.
 */
class ClickDispatcherB(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val frag = target as BoaReviewFragment
                // Throws if validationData is null, before the factory runs.
                val step1 = frag.validationData!!
                val step2 = frag.branchesData
                val step3 = frag.registerEditResponse
                val step4 = frag.overseasBranchesData
                val step5 = frag.idListData
                val flow = StringTable.get(19450)

                // Named arguments do not line up with the local names: step1 receives null,
                // validationData goes to step2 and idListData goes to step7.
                val nextFragment = OverseasBranchFragment.Factory.newInstance(
                    step1 = null,
                    step2 = step1,
                    flowType = flow,
                    step3 = step2,
                    step4 = step3,
                    step5 = step4,
                    step7 = step5
                )

                frag.addFragment(nextFragment)

            }

            else -> {
                MAFBraleFenCodeActivity
                val frag = target as MAFBraleFenCodeActivity

                // The keyboard is hidden before either branch runs, even when the referrer matches
                // neither.
                hideKeyboard(frag)

                val action = frag.referrer
                // This is the fallback when the preference key is absent; the elvis repeats it
                // because getString is declared nullable.
                val cachedValue = StringTable.get(19446)

                // A referrer matching neither string ends the click after hiding the keyboard.
                if (action == StringTable.get(19444)) {
                    val vm = frag.viewModel
                    val prefs = AccountPrefs.prefs
                    val prefKey = StringTable.get(19447)
                    val storedValue = prefs.getString(prefKey, cachedValue) ?: cachedValue

                    // Loading is flagged true before the coroutine is launched, and nothing in
                    // this listener sets it back.
                    vm.loadingState.setValue(true)
                    // The call runs in viewModelScope, so it is cancelled when the view model is
                    // cleared, not when the activity stops.
                    vm.viewModelScope.launch(block = { vm.runActivationStatus(storedValue) })
                } else if (action == StringTable.get(19448)) {
                    val vm = frag.viewModel
                    val prefs = AccountPrefs.prefs
                    // Same steps as the status branch, with a different preference key and the
                    // logout handler.
                    val prefKey = StringTable.get(19449)
                    val storedValue = prefs.getString(prefKey, cachedValue) ?: cachedValue

                    vm.loadingState.setValue(true)
                    vm.viewModelScope.launch(block = { vm.runActivationLogout(storedValue) })
                }
            }
        }
    }

}
