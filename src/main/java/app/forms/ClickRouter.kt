/*
 * Routes clicks by the type code given at construction, casting target to the matching host. Code
 * 0 starts a settings or first-item load for BoaReviewFragment, 1 dismisses a
 * LocationDialogFragment, and any other code opens QRScanActivity from SavedPaymentsViaQRActivity.
 * A target of another class makes the cast throw ClassCastException.
 */
package app.forms

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import account.onboarding.LoadFirstItemTask
import account.onboarding.LoadSettingsTask
import activation.CoroutineLauncher
import app.location.dialog.LocationDialogFragment
import app.session.AccountPrefs
import app.strings.StringLookup
import app.util.hideKeyboard
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity
import com.garvanix.android.ui.qr_scan.QRScanActivity

class ClickRouter(
    val target: Any?,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 ->
                (target as BoaReviewFragment).let { frag ->
                    frag.hideKeyboard()
                    // The flow source picks the load task. When it equals neither looked-up key,
                    // the click only hides the keyboard.
                    val src = frag.flowSource
                    if (src == StringLookup.get(20672)) {
                        val def = StringLookup.get(20674)
                        // The same default is used both when the key is absent and when getString
                        // returns null.
                        val what = AccountPrefs.prefs.getString(StringLookup.get(20675), def) ?: def
                        // Loading is flagged before the task's load call is handed to
                        // CoroutineLauncher.c, in both branches.
                        frag.viewModel.isLoading.value = true
                        CoroutineLauncher.c(frag.viewModel.viewModelScope, null, null, { LoadSettingsTask(frag.viewModel, what).load() }, 3)
                    } else if (src == StringLookup.get(20676)) {
                        val def = StringLookup.get(20674)
                        val what = AccountPrefs.prefs.getString(StringLookup.get(20677), def) ?: def
                        frag.viewModel.isLoading.value = true
                        CoroutineLauncher.c(frag.viewModel.viewModelScope, null, null, { LoadFirstItemTask(frag.viewModel, what).load() }, 3)
                    }
                }
            1 -> (target as LocationDialogFragment).dismiss()
            else ->
                (target as SavedPaymentsViaQRActivity).let {
                    it.startActivity(Intent(it, QRScanActivity::class.java))
                }
        }
    }
}
