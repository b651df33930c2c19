/*
 * Starts the dashboard without a transition animation, then finishes the terms activity along with
 * the activities below it in its task that share its affinity.
 */
package app.terms

import android.content.Intent
import androidx.work.WorkInfo
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.terms.TermsActivity

internal class NavigateToDashboard(private val activity: TermsActivity) {
    suspend operator fun invoke(workInfo: WorkInfo) {
        val intent = Intent(activity, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        activity.startActivity(intent)
        activity.finishAffinity()
    }
}
