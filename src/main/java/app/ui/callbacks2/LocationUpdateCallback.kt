/*
 * Handles fused location results: an empty batch stores a fallback token and enables confirmation.
 * Otherwise the first fix goes to updateLocation and this callback unregisters itself.
 */
package app.ui.callbacks2

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity

/**
 * Takes the first location update, then stops further updates.
 */
class LocationUpdateCallback(val activity: FundTransferConfirmActivity) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val locations = result.locations
        if (locations.isEmpty()) {
            activity.pendingToken = hhk.g_2.a(17021)
            activity.enableConfirmButton()
        } else {
            val location = locations.first()
            // Latitude is stored on the activity first and read back, so updateLocation gets the
            // value the activity holds.
            activity.latitude = location.latitude
            activity.updateLocation(activity.latitude, location.longitude)
            activity.fusedLocationProviderClient.removeLocationUpdates(this)
        }
    }
}
