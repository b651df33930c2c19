package app.ui.account

import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.login.unregister_device.confirm.LoginUnregisterDeviceConfirmActivity
import com.garvanix.android.ui.mobile_account_application.result.AccountApplicationSuccessfulActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import strings.StringTable

/**
 * `flag` picks the screen type for `fragment`; the cast must match or it throws. (Flag 1, the
 * identity-capture SDK's NFC not supported screen click that the shrinker merged in here, is left
 * to the library: no app code makes it.)
 */
class NavigationClickHandler(
    val fragment: Any,
    val flag: Int
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {
        when (flag) {
            0 -> {
                val activity = fragment as LoginUnregisterDeviceConfirmActivity
                activity.onBackPressed()
            }
            else -> {
                val result = fragment as AccountApplicationSuccessfulActivity
                val savedText = result.savedText
                val onboardingMatch = StringTable.get(22560)
                // The saved text chooses the destination. If it matches neither table string, the
                // click does nothing.
                if (savedText == onboardingMatch) {
                    val onboardingIntent = Intent(result, OnBoardingActivity::class.java)
                    // This handler does not finish the current activity, so it stays beneath the
                    // new screen.
                    result.startActivity(onboardingIntent)
                } else {
                    val dashboardMatch = StringTable.get(22561)
                    if (savedText == dashboardMatch) {
                        val dashboardIntent = Intent(result, DashboardActivity::class.java)
                        result.startActivity(dashboardIntent)
                    }
                }
            }
        }
    }
}
