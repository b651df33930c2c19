package app.listeners3

import android.content.Intent
import app.session.AccountPrefs
import app.window.PluginEntry
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity
import java.lang.reflect.Modifier

/**
 * Mode 0 opens the next screen and returns Unit; any other mode returns a Boolean from a
 * reflection check.
 */
class OtpStartupFunction(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> { // 저장된 플래그에 따라 대시보드 또는 온보딩 화면으로 이동
            val req = MAFDrataRoActivity.REQUEST_CODE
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
        // 공개 메서드가 있고 반환 타입이 기대한 클래스인지 검사
        else -> {
            val ctx = target as PluginEntry
            val pluginClass = ctx.pluginClass()
            // getMethod throws NoSuchMethodException when the method is absent instead of
            // returning false, and loadClass throws if the class cannot be found.
            val method = pluginClass.getMethod(StringLookup.StringTable.lookup(33677))
            Modifier.isPublic(method.modifiers) &&
                method.returnType == ctx.classLoader.loadClass(StringLookup.StringTable.lookup(33678))
        }
    }
}
