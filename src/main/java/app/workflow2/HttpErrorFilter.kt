/*
 * Returns true only for a Retrofit HttpException whose status code appears in
 * WorkflowContext.retryableStatusCodes; any other Throwable gives false.
 */
package app.workflow2

import retrofit2.HttpException

internal object HttpErrorFilter : (Throwable) -> Boolean {

    override fun invoke(t: Throwable): Boolean {
        return t is HttpException &&
                WorkflowContext.retryableStatusCodes.contains(t.code())
    }
}
