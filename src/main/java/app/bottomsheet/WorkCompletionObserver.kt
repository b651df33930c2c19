/*
 * Watches two unique works through the fragment's biometricManager and moves to the dashboard once
 * both have succeeded. Each work-info LiveData becomes a flow, and combine joins their latest
 * lists into one boolean. The collector starts DashboardActivity without animation and finishes
 * the host activity whenever that boolean is true. The LiveData-backed flows do not complete, so
 * observe stays suspended until its coroutine is cancelled.
 */
package app.bottomsheet

import android.content.Intent
import androidx.lifecycle.asFlow
import app.util.finishActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.combine

internal class WorkCompletionObserver(private val fragment: PasswordDialogFragment) {
    // Opens the dashboard once the first work of both unique works has succeeded.
    suspend fun observe() {
        // combine waits until each flow has emitted at least once, then emits again whenever
        // either one changes.
        combine(
            fragment.biometricManager.getWorkInfosForUniqueWorkLiveData(hhk.g_2.a(14845)).asFlow(),
            fragment.biometricManager.getWorkInfosForUniqueWorkLiveData(hhk.g_2.a(14846)).asFlow()
        ) { first, second ->
            val firstSucceeded = first.firstOrNull()?.state == WorkInfo.State.SUCCEEDED
            // Only the first WorkInfo in each list is checked; an empty list gives null, so that
            // work counts as not succeeded.
            val secondSucceeded = second.firstOrNull()?.state == WorkInfo.State.SUCCEEDED
            firstSucceeded && secondSucceeded
        }
            .collect { isSucceeded ->
                if (isSucceeded) {
                    val intent = Intent(fragment.activity, DashboardActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    }
                    fragment.startActivity(intent)
                    fragment.finishActivity()
                }
            }
    }
}
