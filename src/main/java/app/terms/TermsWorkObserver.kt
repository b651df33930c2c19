package app.terms

import androidx.lifecycle.asFlow
import com.garvanix.android.ui.terms.TermsActivity
import kotlinx.coroutines.flow.collectLatest
import strings.StringTable

internal class TermsWorkObserver(private val activity: TermsActivity) {
    // Opens the dashboard once the first work info of a non-empty list has succeeded.
    suspend fun observe() {
        val workInfos = activity.activityHelper.getWorkInfosForUniqueWorkLiveData(StringTable.get(34954)).asFlow()
        // Wrapping order matters: empty lists are dropped before the first item is taken, so
        // indexing never fails.
        val succeededWorkInfos = WorkInfoFlow(FirstWorkInfoFlow(WorkInfoListFlow(workInfos)))
        val navigateToDashboard = NavigateToDashboard(activity)
        succeededWorkInfos.collectLatest { navigateToDashboard(it) }
    }
}
