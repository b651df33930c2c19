/*
 * Takes a fused location update and gives the first reported coordinates to the login activity for
 * reverse geocoding. It then unregisters itself, so a successful fix triggers one geocode request.
 */
package app.login2

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2

class LoginLocationCallback(
    val activity: LoginActivityV2,
    val locationClient: FusedLocationProviderClient
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val locations = result.locations
        if (locations.isNotEmpty()) {
            val location = locations.first()
            val latitude = location.getLatitude()
            val longitude = location.getLongitude()

            activity.reverseGeocodeCountry(latitude, longitude)
            // Unregistering happens only inside the non-empty branch, so an empty result leaves
            // the callback registered for the next update.
            locationClient.removeLocationUpdates(this)
        }
    }
}
