/*
 * Takes a single location fix for AdvertiseFragment. The first location of a non-empty result is
 * saved, and then the callback unregisters itself, so no later updates reach it.
 */
package app.ui5

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.FusedLocationProviderClient as FusedLocationClient

class LocationUpdateCallback(
    val fragment: AdvertiseFragment,
    val locationClient: FusedLocationClient
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        // An empty result is ignored and the callback stays registered until a fix arrives.
        locationResult.locations.takeIf { it.isNotEmpty() }?.apply {
            val location = first()
            val latitude = location.latitude
            val longitude = location.longitude

            fragment.saveLocation(latitude, longitude)
            locationClient.removeLocationUpdates(this@LocationUpdateCallback)
        }
    }
}
