/*
 * Handles two activity-result callbacks picked by mode. Mode 0 takes a location-permission result
 * for the settlement challenge dialog. When permission is granted and location is on, it requests
 * updates and attaches a countdown timer; when location is off it opens the location settings
 * dialog, and when permission is denied it shows a toast. Any other mode takes an ActivityResult
 * for the proximity scan screen, requests camera permission again and reports success or failure
 * with a toast.
 */
package app.mfa.settlement

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.auth.LocationUtils
import app.context.AppContextProvider
import app.ui4.ToastFactory
import elmevo.ProximityScanFragment

internal class ActivityResultHandler(private val fragment: Fragment, private val mode: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(value: Any?) {
        when (this.mode) {
            0 -> {
                // The value must be a non-null Boolean; a null or any other type throws at this
                // cast.
                val isGranted = value as Boolean
                val dialog = fragment as SettlementChallengeDialog
                if (isGranted) {
                    val isEnabled = LocationUtils.isLocationEnabled(dialog.requireContext())
                    if (isEnabled) {
                        dialog.requestLocationUpdates()
                        // The new timer always replaces any earlier one on the dialog, but it
                        // starts only while timerStarted is false.
                        val locationTimer = MfaCountdownTimer(dialog)
                        dialog.locationTimer = locationTimer
                        if (!dialog.timerStarted) {
                            locationTimer.start()
                        }
                    } else {
                        LocationUtils.showLocationSettingsDialog(dialog.requireContext())
                    }
                } else {
                    ToastFactory.makeToast(dialog.context
                        ?: AppContextProvider.getAppContext(), hhk.g_2.a(28407)).show()
                }
                return Unit
            }

            else -> {
                val activityResult = value as ActivityResult
                val fragment = fragment as ProximityScanFragment
                // Camera permission is requested before the result code is checked, so it happens
                // on both paths.
                fragment.requestCameraPermission()
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    ToastFactory.makeToast(fragment.context ?: AppContextProvider.getAppContext(),
                        hhk.g_2.a(28404)
                    ).show()
                } else {
                    // Only a non-OK result sets scanning to true; the OK path leaves it unchanged.
                    fragment.scanning = true
                    ToastFactory.makeToast(fragment.context ?: AppContextProvider.getAppContext(),
                        hhk.g_2.a(28405)
                    ).show()
                }
                return Unit
            }
        }
    }
}
