/*
 * Reacts to a Boolean result: when it is true and location is on, it fetches the location and sets
 * up the expiry countdown. Otherwise it opens location settings or shows an error toast.
 */
package app.dialog.listeners

import app.context.AppContextProvider
import app.auth.LocationUtils
import app.ui4.ToastFactory
import StringLookup.StringTable
import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback(private val fragment: InvestmentChallengeDialogFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            if (LocationUtils.isLocationEnabled(fragment.requireContext())) {
                fragment.fetchLocation()
                val timer = ExpiryCountdownTimer(fragment)
                // The timer is stored on the fragment even when it is not started, so timerStopped
                // only decides whether it begins counting.
                fragment.countdownTimer = timer

                if (!fragment.timerStopped) {
                    timer.start()
                }
            } else {
                LocationUtils.showLocationSettingsDialog(fragment.requireContext())
            }
        } else {
            val context = fragment.context
            val errorMessage = StringTable.get(15030)
            // context is null once the fragment is detached, so the toast falls back to the
            // app-wide context.
            ToastFactory.makeToast(context ?: AppContextProvider.get(), errorMessage)
                .show()
        }
    }
}
