/*
 * Handles the result of a location permission request for one of two bottom-sheet fragments: kind
 * 0 means an MFA challenge dialog, and any other kind means a transfer confirmation. Both take the
 * same three paths. If permission is granted and location is on, a location request starts and a
 * countdown timer is stored and maybe started. If permission is granted but location is off, the
 * settings dialog opens. If permission is denied, a toast appears.
 */
package app.mfa3

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.context.AppContextProvider
import app.dalrivo.ExpiryCountdownTimer
import app.dalrivo.TransferConfirmFragment
import app.strings.StringLookup
import app.ui4.ToastFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment

// Location permission result; `kind` selects which fragment type is handled
class LocationPermissionCallback(val fragment: BottomSheetDialogFragment, val kind: Int) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(granted: Boolean) {
        when (this.kind) {
            0 -> {
                val challenge = this.fragment as MultiFactorAuthenticationChallengeDialogFragment
                if (granted) {
                    val context = challenge.requireContext()
                    if (LocationUtils.isLocationEnabled(context)) {
                        // The location request starts before the countdown exists, whether or not
                        // the timer is later started.
                        challenge.requestLocation()

                        val timer = MfaCountdownTimer(challenge)
                        // The timer is stored before the suppression check, so the fragment holds
                        // it even when it is not started.
                        challenge.countdownTimer = timer
                        if (!challenge.countdownSuppressed) {
                            timer.start()
                        }
                        return

                    } else {
                        // With location services off, no location is requested and no timer is
                        // created.
                        LocationUtils.showLocationSettingsDialog(challenge.requireContext())
                        return
                    }
                } else {
                    // Uses getContext rather than requireContext, so a detached fragment does not
                    // throw; the application context stands in for the missing one.
                    val c: Context? = challenge.getContext()
                    val ctx = c ?: AppContextProvider.get()
                    // The denial message for this branch has a different id from the one for the
                    // transfer branch.
                    val message = StringLookup.get(3231)
                    ToastFactory.makeToast(ctx, message).show()
                    return
                }
            }
            else -> {
                val transfer = this.fragment as TransferConfirmFragment
                if (granted) {
                    val context = transfer.requireContext()

                    if (LocationUtils.isLocationEnabled(context)) {
                        // The same order as the challenge branch: request updates, store the
                        // timer, then start it only when not suppressed.
                        transfer.requestLocationUpdates()

                        val timer = ExpiryCountdownTimer(transfer)
                        transfer.countDownTimer = timer
                        if (!transfer.timerSuppressed) {
                            timer.start()
                        }
                        return

                    } else {
                        LocationUtils.showLocationSettingsDialog(transfer.requireContext())
                        return
                    }
                } else {
                    // A null context falls back to the application context here too.
                    val c: Context? = transfer.getContext()
                    val ctx = c ?: AppContextProvider.get()
                    val message = StringLookup.get(3229)
                    ToastFactory.makeToast(ctx, message).show()
                    return
                }
            }
        }
    }
}
