/*
 * Starts DashboardActivity from the activity currentActivity returns, and does nothing when that
 * is null; the Unit argument is ignored.
 */
package app.banking2

import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import app.util.currentActivity

class DashboardLauncher : (Unit) -> Unit {

    override fun invoke(p1: Unit) {

        val activity = currentActivity

        activity?.let {
            val intent = Intent(it, DashboardActivity::class.java)
            it.startActivity(intent)
        }
    }
}
