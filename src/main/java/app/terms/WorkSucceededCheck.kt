/*
 * Returns true only when both lists have a first entry in the SUCCEEDED state; an empty list gives
 * false.
 */
package app.terms

import androidx.work.WorkInfo

internal class WorkSucceededCheck {
    suspend operator fun invoke(
        primaryWorkInfos: List<WorkInfo>,
        fetchWorkInfos: List<WorkInfo>,
    ): Boolean {
        return primaryWorkInfos.firstOrNull()?.state == WorkInfo.State.SUCCEEDED &&
            fetchWorkInfos.firstOrNull()?.state == WorkInfo.State.SUCCEEDED
    }
}
