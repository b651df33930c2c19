package app.bottomsheet2

import android.content.Intent
import app.session.AccountPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureSelfieActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import hhk.StringLookup

/**
 * kind picks the branch and the type target must have; each branch returns Unit. (Kind 1, the
 * window library's extension check that the shrinker merged in here, is left to the library: no
 * app code makes it.)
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
