/*
 * Passes a work info downstream only when its state is SUCCEEDED; every other state is dropped
 * without any signal.
 */
package app.terms

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SucceededFilterCollector(
    private val downstream: FlowCollector<WorkInfo>,
) : FlowCollector<WorkInfo> {
    override suspend fun emit(value: WorkInfo) {
        if (value.state == WorkInfo.State.SUCCEEDED) downstream.emit(value)
    }
}
