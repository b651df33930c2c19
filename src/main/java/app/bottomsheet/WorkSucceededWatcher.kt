/*
 * Waits for one unique work, watched through the fragment's biometricManager, to succeed, then
 * opens DashboardActivity without animation and finishes the host activity. The work-info LiveData
 * becomes a flow. Empty or null lists are dropped, only the first entry is kept, and only
 * SUCCEEDED states reach the collector.
 */
package app.bottomsheet

import android.content.Intent
import androidx.lifecycle.asFlow
import app.util.finishActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

internal class WorkSucceededWatcher(private val fragment: PasswordDialogFragment) {
    // Opens the dashboard once the first work of the unique work has succeeded.
    suspend fun watch() {
        fragment.biometricManager.getWorkInfosForUniqueWorkLiveData(hhk.g_2.a(14813)).asFlow()
            .filter { infos -> !infos.isNullOrEmpty() }
            .map { it[0] }
            .filter { info -> info.state == WorkInfo.State.SUCCEEDED }
            .collectLatest {
                val intent = Intent(fragment.activity, DashboardActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                }
                fragment.startActivity(intent)
                fragment.finishActivity()
            }
    }
}
