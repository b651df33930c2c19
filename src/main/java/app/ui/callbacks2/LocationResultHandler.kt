package app.ui.callbacks2

import android.location.Location
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity

/**
 * The last known fused location after the location permission was granted (ActivityResultHandler
 * key 0). Kind 0, the only one the tree builds, is FundTransferConfirmActivity: a cached location
 * becomes the token, and no cached location starts a fresh fused request, as its onStart does.
 */
class LocationResultHandler(
    private val target: Any,
    private val kind: Int
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        val activity = target as FundTransferConfirmActivity
        if (location != null) {
            activity.updateLocation(location.latitude, location.longitude)
        } else {
            activity.requestFusedLocation()
        }
    }
}
