/*
 * Retrofit endpoints for reading a workflow run and completing its tasks, each returning an RxJava
 * type and tagged with an ApiVersion annotation.
 */
package biometric

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import network.ApiVersion
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface WorkflowApi {

  /**
   * Wrapping the body in Response lets callers read the HTTP status and headers, so non-2xx codes
   * do not fail the Single.
   */
  @GET("workflow_runs/{workflow_run_id}")
  @ApiVersion(version = "v3.6")
  fun getWorkflowRun(
    @Header("Accept-Language") acceptLanguageHeader: String,
    @Path("workflow_run_id") workflowRunId: String
  ): Single<Response<TaskResponse>>

   /**
    * Shares its path with completeTask, and only the request body type differs.
    */
   @POST("workflow_runs/{workflow_run_id}/tasks/{task_id}/complete")
  @ApiVersion(version = "v3.6")
  fun completeWorkflowTask(
    @Path("workflow_run_id") workflowRunId: String,
    @Path("task_id") taskId: String,
    @Body request: JsonPayload
  ): Completable

  @POST("workflow_runs/{workflow_run_id}/tasks/{task_id}/complete")
  @ApiVersion(version = "v3.6")
  fun completeTask(
    @Path("workflow_run_id") workflowRunId: String,
    @Path("task_id") taskId: String,
    @Body request: CompletionMetaDataList
  ): Completable

  /**
   * Identifies the task by a header rather than by a path segment.
   */
  @POST("documents_capture_task/complete")
  @ApiVersion(version = "v3.6")
  fun completeDocumentsCaptureTask(
    @Header("X-IXSAFEN-WORKFLOW-TASK-ID") workflowTaskId: String,
    @Body taskData: MediaDataList
  ): Completable

}
