/*
 * Consumer that logs each received Throwable at error level through Timber with a fixed looked-up
 * message.
 */
package app.biometric

import app.functions.ThrowingConsumer
import app.resources.StringLookup
import timber.log.Timber

object ErrorLogger : ThrowingConsumer<Any> {

    override fun accept(param1: Any) {

        // Input that is not a Throwable makes this cast throw.
        Timber.Forest.e(param1 as Throwable, StringLookup.get(20247))
    }
}
