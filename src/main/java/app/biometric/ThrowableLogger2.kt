/*
 * Logs each throwable it receives at error level through Timber with a fixed message of its own.
 */
package app.biometric

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import app.functions.ThrowingConsumer

internal object ThrowableLogger2 : ThrowingConsumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, hhk.g_2.a(27623))
    }
}
