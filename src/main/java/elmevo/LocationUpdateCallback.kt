/*
 * Receives fused location fixes registered by ProximityScanFragment.requestLocationUpdates, passes
 * the first coordinates of a non-empty batch to checkLocationDistance, then unregisters itself, so
 * each registration leads to at most one distance check.
 */
package elmevo

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(
    private val fragment: ProximityScanFragment,
    private val locationClient: FusedLocationProviderClient
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        if (locationResult.locations.isNotEmpty()) {
            val location = locationResult.locations.first()
            val latitude = location.latitude
            val longitude = location.longitude
            fragment.checkLocationDistance(latitude, longitude)
            locationClient.removeLocationUpdates(this)

        }
    }
}
