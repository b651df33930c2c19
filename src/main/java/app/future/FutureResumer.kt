/*
 * Runs after the future finishes and hands its outcome to the continuation. A value resumes it
 * with success, and an ExecutionException resumes it with that exception's cause as a failure.
 */
package app.future

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlinx.coroutines.c_2

class FutureResumer<T>(private val future: Future<*>, private val continuation: c_2<T>) : Runnable {

	override fun run() {
		if (this.future.isCancelled) {
			this.continuation.n(null)
		} else {
			try {
				val result = AndroidTextBase.getValue<T>(this.future)
				this.continuation.resumeWith(Result.success(result))
			} catch (e: ExecutionException) {
				// The non-null assertion throws NullPointerException here if the
				// ExecutionException carries no cause.
				val reason = e.cause!!
				this.continuation.resumeWith(Result.failure(reason))
			}
		}
	}
}
