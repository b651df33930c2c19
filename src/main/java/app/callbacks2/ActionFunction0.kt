/*
 * Zero-argument counterpart of the callback classes: invoke picks one action by caseIndex and
 * returns nothing. Instances serve as dialog actions elsewhere in this package.
 * ActionCallbackFunction case 0 uses case 0, ActivityCallbackFunction case 3 uses case 1, and
 * ActivityCallbackFunction case 4 uses index 2.
 */
package app.callbacks2

import android.content.Context
import android.content.Intent
import app.camera.quirks3.CreditCardFragment
import app.session.AccountPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.maf.file_upload.MAFCaptureSelfieActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.security.SecurityActivity

/**
 * Runs one of several actions against [target], chosen by [caseIndex].
 */
class ActionFunction0(
    val target: Any,
    val caseIndex: Int
) : () -> Unit {

    override fun invoke(): Unit {
        return when (caseIndex) {
            0 -> {
                // SecurityActivity
                val activity = target as SecurityActivity
                val state = activity.viewModel.tag
                // Any other tag, null included, leaves biometrics unchanged.
                if (state == hhk.g_2.a(15041) || state == hhk.g_2.a(15042)) {
                    activity.toggleBiometric()
                }
                Unit
            }
            1 -> {
                // MAFCaptureSelfieActivity
                val value: Boolean = AccountPrefs.sharedPref.getBoolean(hhk.g_2.a(15039), false)
                val varianceFactor: Context = target as MAFCaptureSelfieActivity
                if (value) {
                    val intent2 = Intent(
                        varianceFactor, DashboardActivity::class.java
                    )
                    varianceFactor.startActivity(intent2)
                } else {
                    val intent = Intent(
                        varianceFactor, OnBoardingActivity::class.java
                    )
                    varianceFactor.startActivity(intent)
                }
                Unit
            }
            else -> {
                // CreditCardFragment
                (target as CreditCardFragment).dismiss()
                Unit
            }
        }
    }
}
