package app.cop

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.ui4.ToastFactory
import com.garvanix.android.R
import com.garvanix.android.ui.uitf.redemption.RedemptionConfirmActivity

/**
 * The location permission answer that RedemptionConfirmActivity registers as
 * `PermissionErrorListener(this)` (the shrunk name it shares with the Dexter error listener of this
 * package). ResultCallback kind 0 launches that request when the permission is missing before the
 * redemption goes on. Granted: the check that kind makes next (location on: proceed, off: the
 * settings dialog). Refused: a toast, and nothing is submitted.
 */
fun PermissionErrorListener(activity: RedemptionConfirmActivity): ActivityResultCallback<Boolean> =
    ActivityResultCallback { granted ->
        if (granted) {
            if (LocationUtils.isLocationEnabled(activity)) {
                activity.proceed()
            } else {
                LocationUtils.showLocationSettingsDialog(activity)
            }
        } else {
            ToastFactory.makeToast(activity, activity.getString(R.string.enable_location_mfa)).show()
        }
    }
