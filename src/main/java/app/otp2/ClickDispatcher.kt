/*
 * A click listener for two activation screens. Action 0 asks MAADrataRoActivity to show its branch
 * dialog. Any other action hides the keyboard of MAABraleFenCodeActivity and, by comparing the
 * activity's origin with two fixed values, starts either the activation-profile or the
 * activation-reset request in the view model scope. An account number read from stored preferences
 * goes with each request. For an origin matching neither value, the click only hides the keyboard.
 */
package app.otp2

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.activation.handlers.runActivationProfile
import app.activation.handlers.runActivationReset
import app.session.AccountPrefs
import app.util.ActivityUtils
import activation.CoroutineLauncher
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity

/**
 * action selects the branch and what context must be: 0 the one-time-pin activity, anything else
 * the online activation code activity. (Action 1, the capture SDK's camera-preview click that the
 * shrinker merged in here, is left to the library: no app code makes it.)
 */
class ClickDispatcher @Suppress("UNCHECKED_CAST") constructor(
    val context: KeyEvent.Callback,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = context as MAADrataRoActivity
                activity.showBranchDialog()
            }
            else -> {
                val activity = context as MAABraleFenCodeActivity

                ActivityUtils.hideKeyboard(activity)

                val origin = activity.origin
                if (origin == hhk.g_2.a(36793)) {
                    val viewModel = activity.viewModel
                    val prefs = AccountPrefs.prefs
                    // The fallback is both the getString default and the value used when getString
                    // returns null, so accountNumber is never null.
                    val accountNumber = prefs.getString(hhk.g_2.a(36796), hhk.g_2.a(36795))
                        ?: hhk.g_2.a(36795)
                    // Loading is set before launch, so the screen shows progress before the
                    // request runs; the reset branch below differs only in its preference key and
                    // the extension it calls.
                    viewModel.loadingState.setValue(true)
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        { viewModel.runActivationProfile(accountNumber) },
                        3
                    )
                } else if (origin == hhk.g_2.a(36797)) {
                    val viewModel = activity.viewModel
                    val prefs = AccountPrefs.prefs
                    val accountNumber = prefs.getString(hhk.g_2.a(36798), hhk.g_2.a(36795))
                        ?: hhk.g_2.a(36795)
                    viewModel.loadingState.setValue(true)
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        { viewModel.runActivationReset(accountNumber) },
                        3
                    )
                }
            }
        }
    }
}
