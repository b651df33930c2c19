/*
 * Consumer that logs each received Throwable at error level through Timber with its own looked-up
 * message.
 */
package app.biometric

import app.functions.ThrowingConsumer
import app.resources.StringLookup
import timber.log.Timber

object RetrievalErrorLogger : ThrowingConsumer<Any> {

    override fun accept(param1: Any) {

        Timber.Forest.e(param1 as Throwable, StringLookup.get(10647))
    }
}
