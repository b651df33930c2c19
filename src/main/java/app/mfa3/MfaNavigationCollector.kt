/*
 * Navigates from the challenge dialog to the dashboard when tagged background work finishes. The
 * work-info LiveData for one tag becomes a Flow and passes through three hand-written stages, each
 * wrapping the collector of the next. Null or empty lists are dropped, each list is reduced to its
 * first element, and only items in the SUCCEEDED state pass. collectLatest then starts
 * DashboardActivity without animation and finishes the dialog's activity for every success that
 * reaches it.
 */
package app.mfa3

import android.content.Intent
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import app.util.finishActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

// Opens the dashboard once the first work item of the tag has succeeded.
internal suspend fun collectNavigation(
    dialog: MultiFactorAuthenticationChallengeDialogFragment
) {
    val workInfos = dialog.workManagerHelper.getWorkInfosByTagLiveData(
        hhk.g_2.a(829)
    )
        .asFlow()
    // Stages nest innermost-first. A list [running A, B] yields A, which is dropped, while a later
    // [succeeded A] yields A and triggers navigation.
    SucceededWorkFlow(WorkInfoListFlow(WorkInfoFlowWrapper(workInfos)))
        .collectLatest { successfulWork ->
            val intent = Intent(
                dialog.activity,
                DashboardActivity::class.java
            )
            intent.flags =
                Intent.FLAG_ACTIVITY_NO_ANIMATION
            dialog.startActivity(intent)
            dialog.finishActivity()
        }
}

private class WorkInfoFlowWrapper(private val source : Flow<List<WorkInfo>?>) : Flow<List<WorkInfo>> {
    override suspend fun collect(collector: FlowCollector<List<WorkInfo>>) =
        source.collect(WorkInfoListFilter(collector))

    private class WorkInfoListFilter(private val downstream: FlowCollector<List<WorkInfo>>) : FlowCollector<List<WorkInfo>?> {
        override suspend fun emit(value: List<WorkInfo>?) {
            if (!value.isNullOrEmpty()) {
                downstream.emit(value)
            }
        }
    }
}

private class WorkInfoListFlow(private val source: WorkInfoFlowWrapper) : Flow<WorkInfo> {
    override suspend fun collect(collector: FlowCollector<WorkInfo>) =
        source.collect(FirstWorkInfoFilter(collector))

    private class FirstWorkInfoFilter(private val downstream : FlowCollector<WorkInfo>) : FlowCollector<List<WorkInfo>> {
        override suspend fun emit(value: List<WorkInfo>) {
            // value[0] cannot fail here because the upstream filter never emits an empty list, and
            // the other items in the list are ignored.
            downstream.emit(value[0])
        }
    }
}

private class SucceededWorkFlow(private val source : WorkInfoListFlow) : Flow<WorkInfo> {
    override suspend fun collect(collector: FlowCollector<WorkInfo>) =
        source.collect(SucceededWorkFilter(collector))

    private class SucceededWorkFilter(private val downstream: FlowCollector<WorkInfo>) : FlowCollector<WorkInfo> {
        override suspend fun emit(value: WorkInfo) {
            if (value.state == WorkInfo.State.SUCCEEDED) {
                downstream.emit(value)
            }
        }
    }
}
