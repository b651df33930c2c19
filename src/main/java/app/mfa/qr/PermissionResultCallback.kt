/*
 * Handles a permission result for the payment confirmation fragment: when permission is granted
 * and location is on, location updates start and a TransactionExpiryTimer is created; when it is
 * granted but location is off, the location settings dialog opens; when it is denied, a toast is
 * shown. flushIfOpened casts the same owner to BooleanFlagSourceO instead, so which method is
 * called decides what the owner must be.
 */
package app.mfa.qr

import app.auth.LocationUtils
import app.context.AppContextProvider
import app.flags.BooleanFlagSourceO
import app.ui4.ToastFactory
import androidx.activity.result.ActivityResultCallback
import stringlookup.StringTable

public final class PermissionResultCallback(
    private val owner: Any
) : ActivityResultCallback<Any> {

    // Flushes the pending entries only while the source is in the OPENED state.
    fun flushIfOpened() {
        val opened = owner as BooleanFlagSourceO
        with(opened) {
            // Holding lock makes the state check and the flush one step for anything else that
            // synchronizes on the same lock.
            synchronized(lock) {
                if (state == BooleanFlagSourceO.State.OPENED) {
                    flushQueue(pending)
                }
            }
        }
    }

    override fun onActivityResult(result: Any) {
        val isGranted = result as Boolean
        val fragment = owner as MfaPaymentConfirmFragment

        if (isGranted) {
            if (LocationUtils.isLocationEnabled(fragment.requireContext())) {
                fragment.requestLocationUpdates()
                val timer = TransactionExpiryTimer(fragment)
                // The timer is stored on the fragment even when timerDisabled keeps it from
                // starting.
                fragment.countDownTimer = timer
                if (!fragment.timerDisabled) {
                    timer.start()
                }
            } else {
                LocationUtils.showLocationSettingsDialog(fragment.requireContext())
            }
        } else {
            ToastFactory.makeToast(
                fragment.context ?: AppContextProvider.appContext(),
                StringTable.get(28845)
            ).show()
        }
    }
}
