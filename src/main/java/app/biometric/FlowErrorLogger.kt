/*
 * Logs each received throwable at error level through Timber, using a message fetched from
 * StringLookup.
 */
package app.biometric

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import io.reactivex.rxjava3.functions.Consumer
import strings.StringLookup

object FlowErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {

        Timber.e(t, StringLookup.stringFromId(5862))
    }
}
