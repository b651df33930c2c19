package app.listeners3

import android.app.Activity
import android.content.Intent
import app.session.AccountPrefs
import app.window.PluginEntry
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity
import java.lang.reflect.Modifier

/**
 * Mode 0 matches OtpStartupFunction but reads a different preference key; other modes return a
 * Boolean.
 */
class OtpStartupCheckFunction(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> { // 저장된 플래그에 따라 대시보드 또는 온보딩 화면으로 이동
            val req = MAFDrataRoActivity.REQUEST_CODE
            val is_activated = AccountPrefs.prefs.getBoolean(StringLookup.StringTable.lookup(33592), false)
            val activity = target as MAFDrataRoActivity
            if (is_activated) {
                activity.startActivity(Intent(activity, DashboardActivity::class.java))
            } else {
                activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
            }
            Unit
        }
        // 인자 클래스를 해석할 수 있으면 두 메서드가 모두 공개인지 검사
        else -> {
            val entry = target as PluginEntry
            val classRef = entry.classRef
            // An unresolvable argument class yields false instead of propagating
            // ClassNotFoundException.
            val argClass = try {
                classRef.resolve()
            } catch (_: ClassNotFoundException) {
                null
            }
            var ok = false
            if (argClass != null) {
                val pluginClass = entry.pluginClass()
                // The first method takes an Activity and the argument class; getMethod still
                // throws when either method is absent, even after the class resolved.
                val methodWithActivity = pluginClass.getMethod(
                    StringLookup.StringTable.lookup(33590),
                    Activity::class.java, argClass
                )
                val methodWithArg = pluginClass.getMethod(
                    StringLookup.StringTable.lookup(33591),
                    argClass
                )
                ok = Modifier.isPublic(methodWithActivity.modifiers) && Modifier.isPublic(methodWithArg.modifiers)
            }
            ok
        }
    }
}
