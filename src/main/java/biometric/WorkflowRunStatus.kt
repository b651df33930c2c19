package biometric

import kotlinx.serialization.Serializable

/**
 * Where a workflow run stands, as the workflow API reports it.
 */
@Serializable
enum class WorkflowRunStatus {
    IN_PROGRESS,
    COMPLETED,
    ABANDON,
    ERROR,
}
