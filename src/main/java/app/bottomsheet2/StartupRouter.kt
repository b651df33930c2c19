package app.bottomsheet2

import android.content.Intent
import android.graphics.Rect
import app.window.PluginEntry
import app.session.AccountPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureSelfieActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import hhk.StringLookup
import app.session.ReflectionChecks
import java.lang.reflect.Modifier

/**
 * kind picks the branch and the type target must have. Kind 1 returns a Boolean; the other
 * branches return Unit.
 */
class StartupRouter(val target: Any, val kind: Int) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val fragment = target as ChoiceBottomSheetFragment
            val viewModel = fragment.viewModel
            // Selection is confirmed only when lookupKey matches; otherwise the call does nothing.
            if (viewModel.lookupKey == StringLookup.get(19999)) {
                fragment.confirmSelection()
                Unit
            } else {
                Unit
            }
        }
        1 -> {
            val entry = target as PluginEntry
            // loadClass and getMethod throw if the class or any of the three no-argument methods
            // is absent, so that case raises an exception rather than returning false.
            val loadedClass = entry.classLoader.loadClass(StringLookup.get(19994))
            val rectMethod = loadedClass.getMethod(StringLookup.get(19996), *arrayOf<Class<*>>())
            val firstIntMethod = loadedClass.getMethod(StringLookup.get(19997), *arrayOf<Class<*>>())
            val secondIntMethod = loadedClass.getMethod(StringLookup.get(19998), *arrayOf<Class<*>>())
            // The loaded class qualifies only if all three methods are public and return the expected types
            if (ReflectionChecks.returnsType(rectMethod, Rect::class)) {
                val methodClass = rectMethod
                if (Modifier.isPublic(methodClass.getModifiers())) {
                    if (ReflectionChecks.returnsType(firstIntMethod, Int::class)) {
                        val methodClass = firstIntMethod
                        if (Modifier.isPublic(methodClass.getModifiers())) {
                            if (ReflectionChecks.returnsType(secondIntMethod, Int::class)) {
                                val methodClass = secondIntMethod
                                if (Modifier.isPublic(methodClass.getModifiers())) {
                                    true
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
        }
        else -> {
            val activity = target as CaptureSelfieActivity
            val prefs = AccountPrefs.prefs
            // The default is false, so a missing preference routes to onboarding.
            val openDashboard = prefs.getBoolean(StringLookup.get(19992), false)
            if (openDashboard) {
                // The activity is not finished here, so it stays on the back stack.
                Intent(activity, DashboardActivity::class.java)
                    .also { activity.startActivity(it) }
            } else {
                Intent(activity, OnBoardingActivity::class.java)
                    .also { activity.startActivity(it) }
            }
            Unit
        }
    }
}
