/*
 * Sends each incoming throwable to Timber's error log with a message looked up by numeric id.
 */
package app.biometric

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import io.reactivex.rxjava3.functions.Consumer
import strings.StringLookup

object StepErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {

        Timber.e(t, StringLookup.stringFromId(7677))
    }
}
