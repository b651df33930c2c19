/*
 * Drops null and empty work-info lists and forwards only lists with at least one entry, so later
 * stages can read index 0.
 */
package app.terms

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyListCollector(
    private val downstream: FlowCollector<List<WorkInfo>>,
) : FlowCollector<List<WorkInfo>?> {
    override suspend fun emit(value: List<WorkInfo>?) {
        if (!value.isNullOrEmpty()) downstream.emit(value)
    }
}
