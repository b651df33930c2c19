/*
 * Logs every Throwable passed to accept at error level through Timber, with one fixed message
 * taken from the string table.
 */
package app.workflow2

import app.functions.ThrowingConsumer
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber

internal object ErrorLogConsumer : ThrowingConsumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable, lib5.StringTable.get(6917))
    }
}
