package app.ui.confirm

import android.content.Intent
import app.util.getCurrentActivity
import com.garvanix.android.ui.dashboard.DashboardActivity

/**
 * The greeting screen's styled link (ConfirmActionCallback kind 4): it holds no screen, so it
 * starts the dashboard from the current activity, as the greeting's own continue action does.
 */
class PaymentCallback : () -> Unit {

    override fun invoke() {
        val activity = getCurrentActivity() ?: return
        activity.startActivity(Intent(activity, DashboardActivity::class.java))
    }
}
