/*
 * Watches two unique work chains through the activity helper's LiveData, turned into flows. It
 * feeds each pair of lists to WorkSucceededCheck and sends the result to DashboardNavigator, which
 * acts on true.
 */
package app.terms

import androidx.lifecycle.asFlow
import com.garvanix.android.ui.terms.TermsActivity
import kotlinx.coroutines.flow.combine
import strings.StringTable

internal class TermsLaunchFlow(private val activity: TermsActivity) {
    // Opens the dashboard once the first work info of both sources has succeeded.
    suspend fun launch() {
        val primaryInfos = activity.activityHelper.getWorkInfosForUniqueWorkLiveData(StringTable.get(34990)).asFlow()
        val fetchWorkInfos = activity.activityHelper.getWorkInfosForUniqueWorkLiveData(StringTable.get(34991)).asFlow()
        val isSucceeded = WorkSucceededCheck()
        val navigateToDashboard = DashboardNavigator(activity)
        // combine waits until both sources have emitted once, then checks again each time either
        // source emits.
        combine(primaryInfos, fetchWorkInfos) { primary, fetch -> isSucceeded(primary, fetch) }
            .collect(navigateToDashboard)
    }
}
