/*
 * Logs every throwable it receives at error level through Timber, with a fixed message looked up
 * by id.
 */
package app.biometric

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import io.reactivex.rxjava3.functions.Consumer
import strings.StringLookup

object ErrorLogger3 : Consumer<Throwable> {

    override fun accept(t: Throwable) {

        Timber.e(t, StringLookup.stringFromId(17048))
    }
}
