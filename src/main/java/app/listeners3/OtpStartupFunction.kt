package app.listeners3

import android.content.Intent
import app.session.AccountPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity

/**
 * Mode 0 opens the next screen and returns Unit. (Any other mode, androidx.window's reflection
 * check of an extension's method that the shrinker merged in here, is left to the library: no app
 * code makes it.)
 */
class OtpStartupFunction(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> { // 저장된 플래그에 따라 대시보드 또는 온보딩 화면으로 이동
            // The flag defaults to false, so a missing preference routes to onboarding.
            val is_activated = AccountPrefs.prefs.getBoolean(StringLookup.StringTable.lookup(33680), false)
            val activity = target as MAFDrataRoActivity
            if (is_activated) {
                activity.startActivity(Intent(activity, DashboardActivity::class.java))
            } else {
                activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
            }
            Unit
        }
        else -> Unit
    }
}
