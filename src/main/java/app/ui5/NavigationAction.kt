/*
 * Runs one of two navigation paths chosen by mode, and casts target to the type that path needs; a
 * target of the wrong type throws ClassCastException.
 */
package app.ui5

import android.content.Intent
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.util.finishActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mobile_account_application.file_upload.ESignatureActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class NavigationAction(val target: Any, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Mode 0 clears the session, opens onboarding, then finishes the hosting activity
            // through finishActivity.
            0 -> {
                SessionPrefs.resetSession()
                val f = target as AdvertiseFragment
                f.startActivity(Intent(f.activity, OnBoardingActivity::class.java))
                f.finishActivity()
            }
            else -> {
                val context = target as ESignatureActivity
                val isUserLogin = AccountPrefs.prefs.getBoolean(StringLookup.StringTable.lookup(11340), false)
                if (isUserLogin) {
                    val intent = Intent(context, DashboardActivity::class.java)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, OnBoardingActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }
    }
}
