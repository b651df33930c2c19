/*
 * Consumer that logs each received Throwable at error level through Timber with a fixed looked-up
 * message.
 */
package app.biometric

import app.functions.ThrowingConsumer
import app.resources.StringLookup
import timber.log.Timber

object StorageErrorLogger : ThrowingConsumer<Any> {

    override fun accept(param1: Any) {

        Timber.Forest.e(param1 as Throwable, StringLookup.get(14335))
    }
}
