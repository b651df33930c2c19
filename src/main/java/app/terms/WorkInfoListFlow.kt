/*
 * Converts a flow of nullable work-info lists into non-empty lists by collecting the source
 * through NonEmptyListCollector.
 */
package app.terms

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WorkInfoListFlow(
    private val source: Flow<List<WorkInfo>?>,
) : Flow<List<WorkInfo>> {
    override suspend fun collect(collector: FlowCollector<List<WorkInfo>>) {
        source.collect(NonEmptyListCollector(collector))
    }
}
