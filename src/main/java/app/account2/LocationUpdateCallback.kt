/*
 * Receives location updates, passes the newest fix's coordinates to the fragment, then unregisters
 * itself so only one result is used; an empty result leaves it registered.
 */
package app.account2

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(
    private val fragment: MoreFragment,
    private val fallbackId: Int,
    private val locationClient: FusedLocationProviderClient
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        result.locations.takeIf { it.isNotEmpty() }?.last()?.let {
            val latitude = it.latitude
            val longitude = it.longitude

            // The takeIf and elvis leave the value unchanged: 7 stays 7, and 0 becomes null and
            // then 0 again.
            fragment.updateLocation(latitude, longitude, fallbackId.takeIf { it != 0 } ?: 0)
            locationClient.removeLocationUpdates(this)
        }
    }
}
