/*
 * Serializable workflow-run reply carrying an optional task, a run status, and items that default
 * to an empty list when absent.
 */
package biometric

import kotlinx.serialization.Serializable

@Serializable
data class TaskResponse(
  val task: SubmitPayload?,
  val status: WorkflowRunStatus,
  val items: List<ConfirmCallback> = emptyList()
)
