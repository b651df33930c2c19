/*
 * Writes every throwable it is given to Timber at error level, together with its own fixed
 * message.
 */
package app.biometric

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import app.functions.ThrowingConsumer

internal object ThrowableLogger3 : ThrowingConsumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, hhk.g_2.a(30170))
    }
}
