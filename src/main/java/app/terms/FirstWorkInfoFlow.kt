/*
 * Turns the lists from WorkInfoListFlow into a flow of each list's first entry by wrapping every
 * collector in FirstWorkInfoCollector.
 */
package app.terms

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FirstWorkInfoFlow(
    private val source: WorkInfoListFlow,
) : Flow<WorkInfo> {
    override suspend fun collect(collector: FlowCollector<WorkInfo>) {
        source.collect(FirstWorkInfoCollector(collector))
    }
}
