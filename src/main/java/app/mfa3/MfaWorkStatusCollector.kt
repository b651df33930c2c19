/*
 * Waits for two tagged groups of background work to succeed. The LiveData of each tag is adapted
 * to a Flow and combined, so nothing is evaluated until both have emitted once. After that, each
 * new emission from either side is paired with the latest list from the other, and
 * DashboardNavigator acts only on true.
 */
package app.mfa3

import android.content.Intent
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import app.util.finishActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

// Opens the dashboard once the first work item of both tags has succeeded.
internal suspend fun CoroutineScope.collectWorkStatus(
    dialog: MultiFactorAuthenticationChallengeDialogFragment
) {
    val firstWorkInfos = dialog.workManagerHelper.getWorkInfosByTagLiveData(
        hhk.g_2.a(764)
    ).asFlow()
    val secondWorkInfos = (dialog.workManagerHelper.getWorkInfosByTagLiveData(
        hhk.g_2.a(765)
    ).asFlow())

    firstWorkInfos.combine(secondWorkInfos) { first, second ->
        val firstInfo = first!!.firstOrNull()
        val secondInfo = second!!.firstOrNull()
        // Only the first item of each list is checked. An empty list gives null, so the pair
        // counts as false, as does [SUCCEEDED] paired with [RUNNING].
        firstInfo?.state == WorkInfo.State.SUCCEEDED && secondInfo?.state == WorkInfo.State.SUCCEEDED

    }.collect(DashboardNavigator(dialog))
}

private class DashboardNavigator(private val dialog: MultiFactorAuthenticationChallengeDialogFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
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
}
