package app.evreza

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener as H_2
import app.auth.LocationUtils
import app.context.AppContextProvider
import app.ui4.ToastFactory
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity

/**
 * One callback serving two targets: results expect an RedeemChallengeDialogFragment and c
 * expects an IxsafenActivity. The wrong target type throws ClassCastException.
 */
class ActivityResultHandler(val target: Any) : ActivityResultCallback<Any?>, H_2 {
    override fun onActivityResult(result: Any?) {
        // A null or non-Boolean result throws here.
        val isGranted = result as Boolean
        val fragment = target as RedeemChallengeDialogFragment
        if (isGranted) {
            val ctx = fragment.requireContext()
            if (LocationUtils.isLocationEnabled(ctx)) {
                fragment.requestLocationUpdates()
                fragment.timer = ExpiryCountdownTimer(fragment).also {
                    // The timer is only started when no running timer has set timerStarted from
                    // onTick.
                    if (!fragment.timerStarted) it.start()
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

    override fun onFragmentResult(key: String, bundle: Bundle) {
        IxsafenActivity.G(target as IxsafenActivity, key, bundle)
    }
}
