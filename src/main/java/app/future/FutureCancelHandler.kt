/*
 * Cancels the wrapped future, without interrupting a running task, whenever invoked with a failure
 * cause.
 */
package app.future

import java.util.concurrent.Future

class FutureCancelHandler(private val future: Future<*>) : (Throwable) -> Unit {

	override fun invoke(cause: Throwable)  {
		this.future.cancel(false)
	}
}
