/*
 * Forwards the first work info of each incoming list downstream, so each list must hold at least
 * one entry.
 */
package app.terms

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector

internal class FirstWorkInfoCollector(
    private val downstream: FlowCollector<WorkInfo>,
) : FlowCollector<List<WorkInfo>> {
    override suspend fun emit(value: List<WorkInfo>) {
        downstream.emit(value[0])
    }
}
