/*
 * Outer stage of the chain: it collects FirstWorkInfoFlow through SucceededFilterCollector, so
 * collectors only receive first entries that have succeeded.
 */
package app.terms

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WorkInfoFlow(
    private val source: FirstWorkInfoFlow,
) : Flow<WorkInfo> {
    override suspend fun collect(collector: FlowCollector<WorkInfo>) {
        source.collect(SucceededFilterCollector(collector))
    }
}
