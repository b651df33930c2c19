/*
 * Handles the result of a permission request for `BillPayMfaDialogFragment`. If permission was
 * granted and location is on, location updates begin and an expiry timer is created. If location
 * is off, the settings dialog is shown instead and no timer is made. A denial shows a toast.
 */
package app.activation.flow

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.context.AppContextProvider
import app.ui4.ToastFactory
import stringlookup.StringTable

class PermissionResultHandler(private val owner: BillPayMfaDialogFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        if (granted) {
            if (LocationUtils.isLocationEnabled(owner.requireContext())) {
                owner.requestLocationUpdates()
                val timer = ExpiryCountDownTimer(owner)
                // The timer is stored on the owner even when `timerDisabled` keeps it from
                // starting.
                owner.countDownTimer = timer
                if (!owner.timerDisabled) {
                    timer.start()
                }
                return
            }
            LocationUtils.showLocationSettingsDialog(owner.requireContext())
            return
        }
        // `context` can be null once the fragment is detached, so the toast falls back to the
        // application context.
        val context = owner.context
        ToastFactory.makeToast(context ?: AppContextProvider.appContext(), StringTable.get(36016)).show()
    }
}
