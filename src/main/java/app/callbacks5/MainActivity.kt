package app.callbacks5

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.garvanix.android.ui.dashboard.DashboardActivity

/**
 * The host that the onboarding form's success (ContentsFragment) and the transactional MFA dialog
 * name; the dialog's MFATRAN07 reply leaves it for the dashboard.
 */
class MainActivity : AppCompatActivity() {

    /** Opens the dashboard and closes this task's screens, so back does not return here. */
    fun openDashboard() {
        startActivity(Intent(this, DashboardActivity::class.java))
        finishAffinity()
    }
}
