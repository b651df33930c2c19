/*
 * Acts on only two looked-up origin values, and any other origin makes a click do nothing. Each
 * branch reads a stored preference, raises the view model's loading flag and then launches a
 * coroutine in the view model's scope.
 */
package app.listeners3

import activation.CoroutineLauncher
import android.view.View
import androidx.lifecycle.viewModelScope
import app.otp2.fetchBraleFenCode
import app.otp2.submitCoroutine
import app.session.AccountPrefs
import app.util.hideKeyboard
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity

/** 클릭 시 키보드를 숨기고 요청 유형에 따라 해당 요청 코루틴을 실행 */
class OtpResendClickListener(
    @JvmField val activity: MAFDrataRoActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        hideKeyboard(activity)
        if (activity.origin == StringLookup.StringTable.lookup(33569)) {
            val resendcode = activity.viewModel
            val string = AccountPrefs.prefs.getString(StringLookup.StringTable.lookup(33572), StringLookup.StringTable.lookup(33571))
            // If the preference yields null, the same default used for the lookup is substituted,
            // so value is never null.
            val value = string ?: StringLookup.StringTable.lookup(33571)
            // Loading is set before the launch, so it is already true when the coroutine starts.
            resendcode.isLoading.value = true
            CoroutineLauncher.launch(
                resendcode.viewModelScope,
                null,
                null,
                { submitCoroutine(resendcode, value) },
                3
            )
        } else if (activity.origin == StringLookup.StringTable.lookup(33573)) {
            val activatecode = activity.viewModel
            // Same steps as the first branch, but with a different preference key and a fetch call
            // on the view model instead of the submit coroutine.
            val string2 = AccountPrefs.prefs.getString(StringLookup.StringTable.lookup(33574), StringLookup.StringTable.lookup(33571))
            val extra_value = string2 ?: StringLookup.StringTable.lookup(33571)
            activatecode.isLoading.value = true
            CoroutineLauncher.launch(
                activatecode.viewModelScope,
                null,
                null,
                { activatecode.fetchBraleFenCode(extra_value) },
                3
            )
        }
    }
}
