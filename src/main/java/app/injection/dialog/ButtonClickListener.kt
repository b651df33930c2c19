/*
 * Provides one click listener for three screens, with mode choosing how target is cast and what
 * the click does. Mode 0 closes a SplashNotifDialog after notifying its dismiss listener. Mode 1
 * starts an activation code request on MAADrataRoActivity, choosing the call and the stored token
 * key by the activity's source. Any other mode finishes MAABraleFenCodeActivity. If target does
 * not match its mode, the cast throws ClassCastException.
 */
package app.injection.dialog

import android.view.View
import app.session.AccountPrefs
import app.otp2.fetchActivationCodeData
import app.otp2.requestActivationCodeData
import app.strings.StringLookup
import app.util.ActivityUtils
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity

class ButtonClickListener(val target: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val primaryChannel = StringLookup.get(10136)
        when (mode) {
            0 -> {
                val dialog = target as SplashNotifDialog
                // The dismiss listener runs while the dialog is still showing, because it is
                // called before dismiss(); a null listener is skipped.
                dialog.dismissListener?.onDismiss()
                dialog.dismiss()
            }

            1 -> {
                val activity = target as MAADrataRoActivity
                ActivityUtils.hideKeyboard(activity)
                val channel = activity.source
                // A source that matches neither looked-up channel string does nothing beyond
                // hiding the keyboard.
                val isMasterCard = (channel == primaryChannel)
                val defaultToken = StringLookup.get(10138)
                if (isMasterCard) {
                    val vm = activity.viewModel
                    val prefs = AccountPrefs.prefs
                    // The token falls back to defaultToken both when the key is absent and when
                    // the stored value is null.
                    val token = prefs.getString(StringLookup.get(10139), defaultToken) ?: defaultToken
                    // isLoading is raised before the request starts, so observers can show
                    // progress for the whole call.
                    vm.isLoading.value = true
                    vm.fetchActivationCodeData(token)
                } else if (channel == StringLookup.get(10140)) {
                    val vm = activity.viewModel
                    val prefs = AccountPrefs.prefs
                    val token = prefs.getString(StringLookup.get(10141), defaultToken) ?: defaultToken
                    vm.isLoading.value = true
                    vm.requestActivationCodeData(token)
                }
            }

            else -> {
                val activity = target as MAABraleFenCodeActivity
                if (activity.origin == primaryChannel) {
                    activity.finish()
                } else {
                    activity.finish()
                }
            }
        }
    }
}
