package app.evreza

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.context.AppContextProvider
import app.ui4.ToastFactory

/**
 * The location-permission result of RedeemChallengeDialogFragment. (The fragment-result side that
 * the shrinker merged in here, the capture SDK's own activity's, is left to the SDK: no app code
 * makes it.)
 */
class ActivityResultHandler(val target: Any) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // A null or non-Boolean result throws here.
        val isGranted = result as Boolean
        val fragment = target as RedeemChallengeDialogFragment
        if (isGranted) {
            val ctx = fragment.requireContext()
            if (LocationUtils.isLocationEnabled(ctx)) {
                fragment.requestLocationUpdates()
                if (!fragment.timerStarted) {
                    // The timer is only created and started when no running timer has set
                    // timerStarted from onTick.
                    fragment.timer = ExpiryCountdownTimer(fragment).also { it.start() }
                }
            } else {
                LocationUtils.showLocationSettingsDialog(fragment.requireContext())
            }
        } else {
            ToastFactory.makeToast(
                fragment.context ?: AppContextProvider.appContext(),
                StringLookup.StringTable.get(22590)
            ).show()
        }
    }
}
