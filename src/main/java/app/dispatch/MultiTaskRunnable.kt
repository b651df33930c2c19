/*
 * Runs one of three unrelated jobs chosen by action, casting target and extra to the types that
 * job needs, so a mismatched pairing fails with ClassCastException. Action 0 reports a capture
 * error to a picture request, action 1 is a splash-screen connectivity check that stops its timer,
 * and any other value decorates a list.
 */
package app.dispatch

import androidx.camera.core.ImageCaptureException
import androidx.camera.core.imagecapture.TakePictureRequest as BooleanFlagSourceA
import com.garvanix.android.ui.splash.SplashActivity
import com.garvanix.android.utils.recyclerview.LockableRecyclerList
import app.databinding.IndicatorPagerBinding
import app.payee.dialog.NoOpCallback
import app.payee.dialog.PayeeConfirmDialog
import app.splash.FinishAffinityAction
import app.util.isNetworkAvailable
import app.auth.CrashReporter
import app.auth.ErrorDialogManager
import app.textlist.CenterEdgeDecoration
import StringLookup.StringTable
import java.util.Timer

class MultiTaskRunnable(
    val action: Int,
    val target: Any,
    val extra: Any
) : Runnable {

    override fun run() {

        when (action) {

            0 -> {

                val request = target as BooleanFlagSourceA

                val hasCapturedCallback = request.inMemoryCallback != null
                val hasSavedCallback = request.onDiskCallback != null

                val exception = extra as ImageCaptureException

                // Exactly one callback may be set: only in-memory goes to inMemoryCallback, only
                // on-disk goes to onDiskCallback, and both or neither throws
                // IllegalStateException.
                if (hasCapturedCallback && !hasSavedCallback) {
                    request.inMemoryCallback!!.onError(exception)
                } else if (hasSavedCallback && !hasCapturedCallback) {
                    request.onDiskCallback!!.onError(exception)
                } else {
                    throw IllegalStateException(StringTable.get(7319))
                }
            }

            1 -> {

                val splash = target as SplashActivity
                val timer = extra as Timer

                try {

                    val online = splash.isNetworkAvailable()

                    // When online, null or empty receiver data moves the splash on, any data shows
                    // an error dialog carrying FinishAffinityAction(splash), and a null receiver
                    // does neither.
                    if (online) {

                        val receiver = splash.trustKitReceiver
                        if (receiver != null) {
                            if (receiver.data.isNullOrEmpty()) {
                                SplashActivity.navigateNext(splash)
                            } else {

                                ErrorDialogManager.showErrorDialogWithDefaults(
                                    null,
                                    StringTable.get(7318),
                                    FinishAffinityAction(splash),
                                    null,
                                    9
                                )
                            }
                        }

                        // The timer is cancelled on both the online and offline paths, even when
                        // the receiver is null, so it stops after its first completed check.
                        timer.cancel()

                    } else {

                        // When offline, a PayeeConfirmDialog whose success callback does nothing
                        // is shown under its own tag.
                        val dialog = PayeeConfirmDialog().apply {
                            onSuccess = NoOpCallback()
                        }
                        dialog.show(
                            splash.supportFragmentManager,
                            dialog.tag
                        )

                        timer.cancel()
                    }

                } catch (ex: IllegalStateException) {
                    // An IllegalStateException from any step, such as showing a dialog after the
                    // fragment manager has saved its state, is logged rather than propagated.
                    CrashReporter.logException(ex)
                }
            }

            else -> {

                val binding = extra as IndicatorPagerBinding

                (target as LockableRecyclerList).addItemDecoration(
                    CenterEdgeDecoration(target)
                )
            }
        }
    }
}
