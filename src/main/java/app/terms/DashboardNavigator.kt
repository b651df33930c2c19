/*
 * Watches a stream of yes/no results and, on a true value, opens the dashboard without animation
 * and finishes the terms activity and the activities below it in its task.
 */
package app.terms

import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.terms.TermsActivity
import kotlinx.coroutines.flow.FlowCollector

internal class DashboardNavigator(
    private val activity: TermsActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are dropped, so the user stays on the terms screen.
        if (!value) return
        val intent = Intent(activity, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        activity.startActivity(intent)
        activity.finishAffinity()
    }
}
