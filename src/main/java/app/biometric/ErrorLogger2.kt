/*
 * Logs each received error through Timber at error level with a fixed message.
 */
package app.biometric

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogger2 : Consumer<Throwable> {

  override fun accept(throwable: Throwable) {
    Timber.e(throwable, hhk.g_2.a(33039))
  }
}
